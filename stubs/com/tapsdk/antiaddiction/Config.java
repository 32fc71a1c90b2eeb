// Stand-in for the TapTap anti-addiction kit's settings: the client id and the switch-account flag.
package com.tapsdk.antiaddiction;

public class Config {
    public final String clientId;
    public final boolean showSwitchAccount;

    private Config(Builder builder) {
        clientId = builder.clientId;
        showSwitchAccount = builder.showSwitchAccount;
    }

    public static class Builder {
        private String clientId;
        private boolean showSwitchAccount = true;

        public Builder withClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder showSwitchAccount(boolean showSwitchAccount) {
            this.showSwitchAccount = showSwitchAccount;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
