/*
 * Base for the app's fragments. onCreateView hands view creation to the subclass's initView. The
 * helpers start activities and show toasts through getActivity, which returns null while the
 * fragment is detached.
 */
package com.zenreria.app.hzkjelectrician.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the view comes from initView; navigation and toasts as in
 * BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView is where a subclass binds its views and registers for events, as
        // CollectFragment does.
        return initView(inflater, container, savedInstanceState);
    }

    public void goToActivity(Class<?> cls) {
        goToActivity(cls, null);
    }

    public void goToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showtoast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
