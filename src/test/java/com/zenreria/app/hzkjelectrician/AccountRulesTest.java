package com.zenreria.app.hzkjelectrician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenreria.app.hzkjelectrician.bean.SettingBean;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.MD5Utils;

import org.junit.Test;

/** The reply and password rules the account jobs rest on (plain JUnit). */
public class AccountRulesTest {

    @Test
    public void repliesAndPasswordHash() {
        String reply = "{\"status\":1,\"info\":\"ok\",\"data\":{\"times\":7,\"isLimit\":1}}";
        assertEquals(1, JsonUtils.getStatus(reply));
        assertEquals("ok", JsonUtils.getInfo(reply));
        assertEquals(7, JsonUtils.getJson(JsonUtils.getData(reply), SettingBean.class).getTimes());
        assertEquals("[{\"userName\":\"a\"}]", JsonUtils.getData("{\"status\":1,\"data\":[{\"userName\":\"a\"}]}"));
        // An unreadable reply is no status; a body that does not fit is no bean.
        assertEquals(0, JsonUtils.getStatus("<html>502</html>"));
        assertNull(JsonUtils.getData("{\"status\":2,\"info\":\"x\"}"));
        assertNull(JsonUtils.getJson("[1,2]", SettingBean.class));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.getMd5("123456"));
    }
}
