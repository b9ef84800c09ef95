package com.zenreria.app.hzkjelectrician.bean;

/**
 * EventBus event posted after a login (account or WeChat).
 */
public class LgSuccessInfo {
    private boolean successful;

    public LgSuccessInfo(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
