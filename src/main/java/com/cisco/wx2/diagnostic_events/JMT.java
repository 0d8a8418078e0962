/*
 * Holds a set of join-meeting timing figures as nullable Integer fields plus one free-text detail
 * string, which Gson serializes under the names in @SerializedName. Instances are made through the
 * nested Builder, either empty or seeded from an existing instance, and build copies every builder
 * field into a new object; public setters can still change an instance afterwards. validate
 * inspects the object and reports, through a ValidationError, each of seven fields that holds a
 * negative number, skipping null fields.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMT implements Validateable {

    @Expose
    @SerializedName("GLAJmt")
    private Integer GLAJmt;
    /**
     * JMT Detail Information
     * 
     */
    @Expose
    @SerializedName("JMTDetail")
    private String JMTDetail;
    @Expose
    @SerializedName("announceJmt")
    private Integer announceJmt;
    @Expose
    @SerializedName("cbJmt")
    private Integer cbJmt;
    @Expose
    @SerializedName("clickToInterstitial")
    private Integer clickToInterstitial;
    @Expose
    @SerializedName("clientDownloadTime")
    private Integer clientDownloadTime;
    @Expose
    @SerializedName("clientJmt")
    private Integer clientJmt;
    @Expose
    @SerializedName("getDocShowTime")
    private Integer getDocShowTime;
    @Expose
    @SerializedName("getGPCParametersTime")
    private Integer getGPCParametersTime;
    @Expose
    @SerializedName("getPCParametersTime")
    private Integer getPCParametersTime;
    @Expose
    @SerializedName("interstitialToJoinOK")
    private Integer interstitialToJoinOK;
    @Expose
    @SerializedName("joinConfJmt")
    private Integer joinConfJmt;
    @Expose
    @SerializedName("launchAppJmt")
    private Integer launchAppJmt;
    @Expose
    @SerializedName("networkLatency")
    private Integer networkLatency;
    @Expose
    @SerializedName("pageJmt")
    private Integer pageJmt;
    @Expose
    @SerializedName("pingJmt")
    private Integer pingJmt;
    @Expose
    @SerializedName("pluginJmt")
    private Integer pluginJmt;
    @Expose
    @SerializedName("showInterstitialTime")
    private Integer showInterstitialTime;
    @Expose
    @SerializedName("totalJmt")
    private Integer totalJmt;

    /**
     * Collects every problem instead of stopping at the first: GLAJmt, announceJmt,
     * clientDownloadTime, joinConfJmt, launchAppJmt, networkLatency and pingJmt each add one
     * message when negative. For example, pingJmt = -5 and networkLatency = -1 with the rest null
     * give two messages, with networkLatency checked first because checks run in field order. Zero
     * passes, because the bound is inclusive.
     */
    @Override
    public ValidationError validate() {
        ValidationError error = new ValidationError();
        // Null means the figure was not given, so it is not checked.
        if (getGLAJmt() != null) {
            // The comparison unboxes the Integer, and the null check above keeps it from throwing
            // NullPointerException.
            if (getGLAJmt() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 GLAJmt");
            }
        }
        getJMTDetail();
        if (getAnnounceJmt() != null) {
            if (getAnnounceJmt() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 announceJmt");
            }
        }
        getCbJmt();
        getClickToInterstitial();
        if (getClientDownloadTime() != null) {
            if (getClientDownloadTime() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 clientDownloadTime");
            }
        }
        getClientJmt();
        getGetDocShowTime();
        getGetGPCParametersTime();
        getGetPCParametersTime();
        getInterstitialToJoinOK();
        if (getJoinConfJmt() != null) {
            if (getJoinConfJmt() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 joinConfJmt");
            }
        }
        if (getLaunchAppJmt() != null) {
            if (getLaunchAppJmt() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 launchAppJmt");
            }
        }
        if (getNetworkLatency() != null) {
            if (getNetworkLatency() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 networkLatency");
            }
        }
        getPageJmt();
        if (getPingJmt() != null) {
            if (getPingJmt() < 0) {
                error.addError(
                        "JMT: property value less than minimum allowed 0 pingJmt");
            }
        }
        getPluginJmt();
        getShowInterstitialTime();
        getTotalJmt();
        // The same ValidationError object is returned whether or not anything was added, so
        // callers judge the outcome by its contents.
        return error;
    }

    /**
     * Starts an empty builder; every field left unset stays null in the built object.
     */
    public static JMT.Builder builder() {
        return new JMT.Builder();
    }

    /**
     * Starts a builder holding src's current values, so a changed copy can be built without
     * touching src. src must not be null, because the Builder constructor calls its getters.
     */
    public static JMT.Builder builder(JMT src) {
        return new JMT.Builder(src);
    }

    /**
     * Leaves every field null. Being private, it can be reached only from inside this class or by
     * reflection; Gson, for one, uses a no-argument constructor reflectively when one is present.
     */
    private JMT() {

    }

    /**
     * Copies the builder's values field by field. Later changes to the builder do not reach this
     * object, because every field holds an immutable Integer or String.
     */
    private JMT(JMT.Builder b) {
        GLAJmt = b.GLAJmt;
        JMTDetail = b.JMTDetail;
        announceJmt = b.announceJmt;
        cbJmt = b.cbJmt;
        clickToInterstitial = b.clickToInterstitial;
        clientDownloadTime = b.clientDownloadTime;
        clientJmt = b.clientJmt;
        getDocShowTime = b.getDocShowTime;
        getGPCParametersTime = b.getGPCParametersTime;
        getPCParametersTime = b.getPCParametersTime;
        interstitialToJoinOK = b.interstitialToJoinOK;
        joinConfJmt = b.joinConfJmt;
        launchAppJmt = b.launchAppJmt;
        networkLatency = b.networkLatency;
        pageJmt = b.pageJmt;
        pingJmt = b.pingJmt;
        pluginJmt = b.pluginJmt;
        showInterstitialTime = b.showInterstitialTime;
        totalJmt = b.totalJmt;
    }

    public Integer getGLAJmt() {
        return GLAJmt;
    }

    /**
     * The flag is ignored, and this returns the same value as getGLAJmt(), null included. The
     * other boolean overloads of the Integer getters behave the same way.
     */
    public Integer getGLAJmt(boolean alwaysReturn) {
        return GLAJmt;
    }

    /**
     * Accepts null and negative values; nothing is checked until validate runs.
     */
    public void setGLAJmt(Integer GLAJmt) {
        this.GLAJmt = GLAJmt;
    }

    /**
     * JMT Detail Information
     * 
     * @return
     *     the value of the JMTDetail property
     */
    public String getJMTDetail() {
        return JMTDetail;
    }

    /**
     * With blankIfNull true, a null or whitespace-only value gives null, and any other value is
     * returned untrimmed: "  ab " yields "  ab ", not "ab". With false, the stored value comes
     * back as is.
     */
    public String getJMTDetail(boolean blankIfNull) {
        String JMTDetail = this.JMTDetail;
        if (blankIfNull) {
            if (JMTDetail == null) {
                return null;
            } else {
                // Trims only the local copy, to test for blankness; the field keeps its spaces.
                JMTDetail = JMTDetail.trim();
                if (JMTDetail.length() == 0) {
                    return null;
                } else {
                    return this.JMTDetail;
                }
            }
        } else {
            return JMTDetail;
        }
    }

    /**
     * JMT Detail Information
     * 
     * @param JMTDetail
     *     the value to set on the JMTDetail property
     */
    public void setJMTDetail(String JMTDetail) {
        // Only null and "" become null. A whitespace-only string such as "  " is stored unchanged,
        // and getJMTDetail(true) then reports it as null.
        if ((JMTDetail == null)||(JMTDetail.isEmpty())) {
            this.JMTDetail = null;
        } else {
            this.JMTDetail = JMTDetail;
        }
    }

    public Integer getAnnounceJmt() {
        return announceJmt;
    }

    public Integer getAnnounceJmt(boolean alwaysReturn) {
        return announceJmt;
    }

    public void setAnnounceJmt(Integer announceJmt) {
        this.announceJmt = announceJmt;
    }

    public Integer getCbJmt() {
        return cbJmt;
    }

    public Integer getCbJmt(boolean alwaysReturn) {
        return cbJmt;
    }

    public void setCbJmt(Integer cbJmt) {
        this.cbJmt = cbJmt;
    }

    public Integer getClickToInterstitial() {
        return clickToInterstitial;
    }

    public Integer getClickToInterstitial(boolean alwaysReturn) {
        return clickToInterstitial;
    }

    public void setClickToInterstitial(Integer clickToInterstitial) {
        this.clickToInterstitial = clickToInterstitial;
    }

    public Integer getClientDownloadTime() {
        return clientDownloadTime;
    }

    public Integer getClientDownloadTime(boolean alwaysReturn) {
        return clientDownloadTime;
    }

    public void setClientDownloadTime(Integer clientDownloadTime) {
        this.clientDownloadTime = clientDownloadTime;
    }

    public Integer getClientJmt() {
        return clientJmt;
    }

    public Integer getClientJmt(boolean alwaysReturn) {
        return clientJmt;
    }

    public void setClientJmt(Integer clientJmt) {
        this.clientJmt = clientJmt;
    }

    public Integer getGetDocShowTime() {
        return getDocShowTime;
    }

    public Integer getGetDocShowTime(boolean alwaysReturn) {
        return getDocShowTime;
    }

    public void setGetDocShowTime(Integer getDocShowTime) {
        this.getDocShowTime = getDocShowTime;
    }

    public Integer getGetGPCParametersTime() {
        return getGPCParametersTime;
    }

    public Integer getGetGPCParametersTime(boolean alwaysReturn) {
        return getGPCParametersTime;
    }

    public void setGetGPCParametersTime(Integer getGPCParametersTime) {
        this.getGPCParametersTime = getGPCParametersTime;
    }

    public Integer getGetPCParametersTime() {
        return getPCParametersTime;
    }

    public Integer getGetPCParametersTime(boolean alwaysReturn) {
        return getPCParametersTime;
    }

    public void setGetPCParametersTime(Integer getPCParametersTime) {
        this.getPCParametersTime = getPCParametersTime;
    }

    public Integer getInterstitialToJoinOK() {
        return interstitialToJoinOK;
    }

    public Integer getInterstitialToJoinOK(boolean alwaysReturn) {
        return interstitialToJoinOK;
    }

    public void setInterstitialToJoinOK(Integer interstitialToJoinOK) {
        this.interstitialToJoinOK = interstitialToJoinOK;
    }

    public Integer getJoinConfJmt() {
        return joinConfJmt;
    }

    public Integer getJoinConfJmt(boolean alwaysReturn) {
        return joinConfJmt;
    }

    public void setJoinConfJmt(Integer joinConfJmt) {
        this.joinConfJmt = joinConfJmt;
    }

    public Integer getLaunchAppJmt() {
        return launchAppJmt;
    }

    public Integer getLaunchAppJmt(boolean alwaysReturn) {
        return launchAppJmt;
    }

    public void setLaunchAppJmt(Integer launchAppJmt) {
        this.launchAppJmt = launchAppJmt;
    }

    public Integer getNetworkLatency() {
        return networkLatency;
    }

    public Integer getNetworkLatency(boolean alwaysReturn) {
        return networkLatency;
    }

    public void setNetworkLatency(Integer networkLatency) {
        this.networkLatency = networkLatency;
    }

    public Integer getPageJmt() {
        return pageJmt;
    }

    public Integer getPageJmt(boolean alwaysReturn) {
        return pageJmt;
    }

    public void setPageJmt(Integer pageJmt) {
        this.pageJmt = pageJmt;
    }

    public Integer getPingJmt() {
        return pingJmt;
    }

    public Integer getPingJmt(boolean alwaysReturn) {
        return pingJmt;
    }

    public void setPingJmt(Integer pingJmt) {
        this.pingJmt = pingJmt;
    }

    public Integer getPluginJmt() {
        return pluginJmt;
    }

    public Integer getPluginJmt(boolean alwaysReturn) {
        return pluginJmt;
    }

    public void setPluginJmt(Integer pluginJmt) {
        this.pluginJmt = pluginJmt;
    }

    public Integer getShowInterstitialTime() {
        return showInterstitialTime;
    }

    public Integer getShowInterstitialTime(boolean alwaysReturn) {
        return showInterstitialTime;
    }

    public void setShowInterstitialTime(Integer showInterstitialTime) {
        this.showInterstitialTime = showInterstitialTime;
    }

    public Integer getTotalJmt() {
        return totalJmt;
    }

    public Integer getTotalJmt(boolean alwaysReturn) {
        return totalJmt;
    }

    public void setTotalJmt(Integer totalJmt) {
        this.totalJmt = totalJmt;
    }

    /**
     * Mutable holder for the same nineteen fields. Each setter-style method stores its argument
     * and returns this builder for chaining, and each get method reads back the staged value.
     * Nothing is checked here: negative values pass through to the built object and are caught
     * only if validate is called on it.
     */
    public static class Builder {

        private Integer GLAJmt;
        private String JMTDetail;
        private Integer announceJmt;
        private Integer cbJmt;
        private Integer clickToInterstitial;
        private Integer clientDownloadTime;
        private Integer clientJmt;
        private Integer getDocShowTime;
        private Integer getGPCParametersTime;
        private Integer getPCParametersTime;
        private Integer interstitialToJoinOK;
        private Integer joinConfJmt;
        private Integer launchAppJmt;
        private Integer networkLatency;
        private Integer pageJmt;
        private Integer pingJmt;
        private Integer pluginJmt;
        private Integer showInterstitialTime;
        private Integer totalJmt;

        /**
         * Leaves all fields null, the same as builder().
         */
        public Builder() {

        }

        /**
         * Reads src through its plain getters, so JMTDetail is copied as stored, with no trimming
         * and no blank check.
         */
        public Builder(JMT src) {
            this.GLAJmt = src.getGLAJmt();
            this.JMTDetail = src.getJMTDetail();
            this.announceJmt = src.getAnnounceJmt();
            this.cbJmt = src.getCbJmt();
            this.clickToInterstitial = src.getClickToInterstitial();
            this.clientDownloadTime = src.getClientDownloadTime();
            this.clientJmt = src.getClientJmt();
            this.getDocShowTime = src.getGetDocShowTime();
            this.getGPCParametersTime = src.getGetGPCParametersTime();
            this.getPCParametersTime = src.getGetPCParametersTime();
            this.interstitialToJoinOK = src.getInterstitialToJoinOK();
            this.joinConfJmt = src.getJoinConfJmt();
            this.launchAppJmt = src.getLaunchAppJmt();
            this.networkLatency = src.getNetworkLatency();
            this.pageJmt = src.getPageJmt();
            this.pingJmt = src.getPingJmt();
            this.pluginJmt = src.getPluginJmt();
            this.showInterstitialTime = src.getShowInterstitialTime();
            this.totalJmt = src.getTotalJmt();
        }

        /**
         * Overwrites any earlier or copied value; passing null clears it.
         */
        public JMT.Builder GLAJmt(Integer GLAJmt) {
            this.GLAJmt = GLAJmt;
            return this;
        }

        /**
         * Returns the staged value, or null if nothing was set or copied.
         */
        public Integer getGLAJmt() {

            return this.GLAJmt;
        }

        /**
         * Stores the value as given, so "" reaches the built object as "", unlike setJMTDetail on
         * an instance, which turns "" into null.
         */
        public JMT.Builder JMTDetail(String JMTDetail) {
            this.JMTDetail = JMTDetail;
            return this;
        }

        public String getJMTDetail() {

            return this.JMTDetail;
        }

        public JMT.Builder announceJmt(Integer announceJmt) {
            this.announceJmt = announceJmt;
            return this;
        }

        public Integer getAnnounceJmt() {

            return this.announceJmt;
        }

        public JMT.Builder cbJmt(Integer cbJmt) {
            this.cbJmt = cbJmt;
            return this;
        }

        public Integer getCbJmt() {

            return this.cbJmt;
        }

        public JMT.Builder clickToInterstitial(Integer clickToInterstitial) {
            this.clickToInterstitial = clickToInterstitial;
            return this;
        }

        public Integer getClickToInterstitial() {

            return this.clickToInterstitial;
        }

        public JMT.Builder clientDownloadTime(Integer clientDownloadTime) {
            this.clientDownloadTime = clientDownloadTime;
            return this;
        }

        public Integer getClientDownloadTime() {

            return this.clientDownloadTime;
        }

        public JMT.Builder clientJmt(Integer clientJmt) {
            this.clientJmt = clientJmt;
            return this;
        }

        public Integer getClientJmt() {

            return this.clientJmt;
        }

        public JMT.Builder getDocShowTime(Integer getDocShowTime) {
            this.getDocShowTime = getDocShowTime;
            return this;
        }

        public Integer getGetDocShowTime() {

            return this.getDocShowTime;
        }

        public JMT.Builder getGPCParametersTime(Integer getGPCParametersTime) {
            this.getGPCParametersTime = getGPCParametersTime;
            return this;
        }

        public Integer getGetGPCParametersTime() {

            return this.getGPCParametersTime;
        }

        public JMT.Builder getPCParametersTime(Integer getPCParametersTime) {
            this.getPCParametersTime = getPCParametersTime;
            return this;
        }

        public Integer getGetPCParametersTime() {

            return this.getPCParametersTime;
        }

        public JMT.Builder interstitialToJoinOK(Integer interstitialToJoinOK) {
            this.interstitialToJoinOK = interstitialToJoinOK;
            return this;
        }

        public Integer getInterstitialToJoinOK() {

            return this.interstitialToJoinOK;
        }

        public JMT.Builder joinConfJmt(Integer joinConfJmt) {
            this.joinConfJmt = joinConfJmt;
            return this;
        }

        public Integer getJoinConfJmt() {

            return this.joinConfJmt;
        }

        public JMT.Builder launchAppJmt(Integer launchAppJmt) {
            this.launchAppJmt = launchAppJmt;
            return this;
        }

        public Integer getLaunchAppJmt() {

            return this.launchAppJmt;
        }

        public JMT.Builder networkLatency(Integer networkLatency) {
            this.networkLatency = networkLatency;
            return this;
        }

        public Integer getNetworkLatency() {

            return this.networkLatency;
        }

        public JMT.Builder pageJmt(Integer pageJmt) {
            this.pageJmt = pageJmt;
            return this;
        }

        public Integer getPageJmt() {

            return this.pageJmt;
        }

        public JMT.Builder pingJmt(Integer pingJmt) {
            this.pingJmt = pingJmt;
            return this;
        }

        public Integer getPingJmt() {

            return this.pingJmt;
        }

        public JMT.Builder pluginJmt(Integer pluginJmt) {
            this.pluginJmt = pluginJmt;
            return this;
        }

        public Integer getPluginJmt() {

            return this.pluginJmt;
        }

        public JMT.Builder showInterstitialTime(Integer showInterstitialTime) {
            this.showInterstitialTime = showInterstitialTime;
            return this;
        }

        public Integer getShowInterstitialTime() {

            return this.showInterstitialTime;
        }

        public JMT.Builder totalJmt(Integer totalJmt) {
            this.totalJmt = totalJmt;
            return this;
        }

        public Integer getTotalJmt() {

            return this.totalJmt;
        }

        /**
         * Each call makes a new JMT from the current builder state, so one builder can produce
         * several independent instances.
         */
        public JMT build() {
            return new JMT(this);
        }

    }

}
