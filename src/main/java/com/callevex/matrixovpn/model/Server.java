/*
 * Holds one VPN server: its country, flag URI, ovpn name, config text, and login name and
 * password. Every field is set only by the constructor and read through getters, so an instance
 * never changes after it is built.
 */
package com.callevex.matrixovpn.model;

public class Server {
    private String country;
    /**
     * A URI in the form Utils.getImgURL builds, such as the flag_de drawable's URI for Germany in
     * the cached list.
     */
    private String flagUrl;
    private String ovpn;
    private String ovpnConfig;
    private String ovpnUserName;
    private String ovpnUserPassword;

    public Server(String country, String flagUrl, String ovpn, String ovpnConfig, String ovpnUserName, String ovpnUserPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnConfig = ovpnConfig;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnConfig() {
        return ovpnConfig;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }
}
