package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MediaAgentSelectionParameters implements Validateable {
    /** Where the client is calling from */
    @SerializedName("clientCountryCode") @Expose private String clientCountryCode;
    @SerializedName("clientSourceRegion") @Expose private String clientSourceRegion;
    /** The clusters in the client source region */
    @SerializedName("clientSourceRegionClustersLoadBalanced") @Expose private List<String> clientSourceRegionClustersLoadBalanced;
    /** The client source clusters */
    @SerializedName("clientSourceTheaterClustersLoadBalanced") @Expose private List<String> clientSourceTheaterClustersLoadBalanced;
    @SerializedName("cloudIngressRegion") @Expose private String cloudIngressRegion;
    /** The clusters in the cloud ingress region */
    @SerializedName("cloudIngressRegionClustersLoadBalanced") @Expose private List<String> cloudIngressRegionClustersLoadBalanced;
    /** The cloud ingress clusters */
    @SerializedName("cloudIngressTheaterClustersLoadBalanced") @Expose private List<String> cloudIngressTheaterClustersLoadBalanced;
    @SerializedName("geoHint") @Expose private List<String> geoHint;
    /** The geo hint clusters */
    @SerializedName("geoHintClusters") @Expose private List<String> geoHintClusters;
    /**
     * Required. Boolean.FALSE counts as present and only null is reported as missing, so "not TIP"
     * must be set explicitly to false.
     */
    @SerializedName("isTIP") @Expose private Boolean isTIP;
    @SerializedName("preferredClustersLoadBalanced") @Expose private List<String> preferredClustersLoadBalanced;
    @SerializedName("reachabilityClusters") @Expose private List<String> reachabilityClusters;
    /** Indicates if cloud ingress region is being used for cluster selection */
    @SerializedName("useCloudIngressRegion") @Expose private Boolean useCloudIngressRegion;
    /** Indicates if cloud ingress theater is being used for cluster selection */
    @SerializedName("useTheaterCluster") @Expose private Boolean useTheaterCluster;
    @SerializedName("weightedClusters") @Expose private List<String> weightedClusters;

    /**
     * Collects every missing required property into one ValidationError instead of stopping at the
     * first, so a caller sees all of them at once. Only null fails: an empty list or Boolean.FALSE
     * passes. The getter calls for optional properties read values but never add an error.
     */
    @Override
    public ValidationError validate() {
        ValidationError e = new ValidationError();
        getClientCountryCode();
        getClientSourceRegion();
        getClientSourceRegionClustersLoadBalanced();
        // An empty list satisfies this check; only a list that was never set (null) is reported.
        if(getClientSourceTheaterClustersLoadBalanced() == null) {
            e.addError("MediaAgentSelectionParameters: missing required property clientSourceTheaterClustersLoadBalanced");
        }
        getCloudIngressRegion();
        getCloudIngressRegionClustersLoadBalanced();
        getCloudIngressTheaterClustersLoadBalanced();
        getGeoHint();
        getGeoHintClusters();
        if(getIsTIP() == null) {
            e.addError("MediaAgentSelectionParameters: missing required property isTIP");
        }
        getPreferredClustersLoadBalanced();
        getReachabilityClusters();
        // As with isTIP, false is a valid answer and null means the flag was never given.
        if(getUseCloudIngressRegion() == null) {
            e.addError("MediaAgentSelectionParameters: missing required property useCloudIngressRegion");
        }
        if(getUseTheaterCluster() == null) {
            e.addError("MediaAgentSelectionParameters: missing required property useTheaterCluster");
        }
        getWeightedClusters();
        return e;
    }

    /**
     * Starts with every property null, so build() fails until the four required ones are set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder from an existing instance, with its lists copied so builder edits leave that
     * instance unchanged.
     */
    public static Builder builder(MediaAgentSelectionParameters that) {
        return new Builder(that);
    }

    /**
     * Private so that code outside the class goes through the builder. Gson can still create
     * instances through it by reflection when deserializing.
     */
    private MediaAgentSelectionParameters() {
    }

    /**
     * Copies references only. Lists handed to the builder are shared with the new instance, so
     * changing them afterwards changes this object too. Values are taken as given, so an empty
     * string set on the builder stays empty here, whereas the setters would store null.
     */
    private MediaAgentSelectionParameters(Builder builder) {
        this.clientCountryCode = builder.clientCountryCode;
        this.clientSourceRegion = builder.clientSourceRegion;
        this.clientSourceRegionClustersLoadBalanced = builder.clientSourceRegionClustersLoadBalanced;
        this.clientSourceTheaterClustersLoadBalanced = builder.clientSourceTheaterClustersLoadBalanced;
        this.cloudIngressRegion = builder.cloudIngressRegion;
        this.cloudIngressRegionClustersLoadBalanced = builder.cloudIngressRegionClustersLoadBalanced;
        this.cloudIngressTheaterClustersLoadBalanced = builder.cloudIngressTheaterClustersLoadBalanced;
        this.geoHint = builder.geoHint;
        this.geoHintClusters = builder.geoHintClusters;
        this.isTIP = builder.isTIP;
        this.preferredClustersLoadBalanced = builder.preferredClustersLoadBalanced;
        this.reachabilityClusters = builder.reachabilityClusters;
        this.useCloudIngressRegion = builder.useCloudIngressRegion;
        this.useTheaterCluster = builder.useTheaterCluster;
        this.weightedClusters = builder.weightedClusters;
    }

    /**
     * Where the client is calling from
     * @return The Client Country Code
     */
    public String getClientCountryCode() {
        return clientCountryCode;
    }

    /**
     * Where the client is calling from
     * @param nullIfBlank Return null if Client Country Code is blank/blankish
     * @return The Client Country Code
     */
    public String getClientCountryCode(boolean nullIfBlank) {
        // Blank means empty after trim(). A whitespace-only value such as "  " comes back null
        // here, while the plain getter still returns "  ", because the setter only turns exactly
        // "" into null.
        if(nullIfBlank) {
            String val = clientCountryCode;
            if(val == null || val.trim().length() == 0) {
                return null;
            }
        }
        return clientCountryCode;
    }

    /**
     * Where the client is calling from
     * @param clientCountryCode Client Country Code
     */
    public void setClientCountryCode(String clientCountryCode) {
        // Empty is stored as null so that, under Gson's default of skipping nulls, the property is
        // left out of the output rather than sent as an empty string. Whitespace-only input is
        // kept unchanged.
        if(clientCountryCode == null || clientCountryCode.isEmpty()) {
            this.clientCountryCode = null;
        }
        else {
            this.clientCountryCode = clientCountryCode;
        }
    }

    /**
     * @return The Client Source Region
     */
    public String getClientSourceRegion() {
        return clientSourceRegion;
    }

    /**
     * @param nullIfBlank Return null if Client Source Region is blank/blankish
     * @return The Client Source Region
     */
    public String getClientSourceRegion(boolean nullIfBlank) {
        // Same blank rule as getClientCountryCode(boolean): whitespace only counts as blank.
        if(nullIfBlank) {
            String val = clientSourceRegion;
            if(val == null || val.trim().length() == 0) {
                return null;
            }
        }
        return clientSourceRegion;
    }

    /**
     * @param clientSourceRegion Client Source Region
     */
    public void setClientSourceRegion(String clientSourceRegion) {
        // Only exactly "" becomes null; "  " is stored as is.
        if(clientSourceRegion == null || clientSourceRegion.isEmpty()) {
            this.clientSourceRegion = null;
        }
        else {
            this.clientSourceRegion = clientSourceRegion;
        }
    }

    /**
     * The clusters in the client source region
     * @return The Client Source Region Clusters Load Balanced
     */
    public List<String> getClientSourceRegionClustersLoadBalanced() {
        return clientSourceRegionClustersLoadBalanced;
    }

    /**
     * The clusters in the client source region
     * @return The Client Source Region Clusters Load Balanced
     */
    public List<String> getClientSourceRegionClustersLoadBalanced(boolean nullIfBlank) {
        // The flag has no effect on lists. An empty list is returned as is, and null only when the
        // property was never set.
        return clientSourceRegionClustersLoadBalanced;
    }

    /**
     * The clusters in the client source region
     * @param clientSourceRegionClustersLoadBalanced Client Source Region Clusters Load Balanced
     */
    public void setClientSourceRegionClustersLoadBalanced(List<String> clientSourceRegionClustersLoadBalanced) {
        // Stores the caller's list without copying, so later changes to that list show up here.
        // Null clears this optional property.
        this.clientSourceRegionClustersLoadBalanced = clientSourceRegionClustersLoadBalanced;
    }

    /**
     * The client source clusters
     * @return The Client Source Theater Clusters Load Balanced
     */
    public List<String> getClientSourceTheaterClustersLoadBalanced() {
        return clientSourceTheaterClustersLoadBalanced;
    }

    /**
     * The client source clusters
     * @return The Client Source Theater Clusters Load Balanced
     */
    public List<String> getClientSourceTheaterClustersLoadBalanced(boolean nullIfBlank) {
        return clientSourceTheaterClustersLoadBalanced;
    }

    /**
     * The client source clusters
     * @param clientSourceTheaterClustersLoadBalanced Client Source Theater Clusters Load Balanced
     */
    public void setClientSourceTheaterClustersLoadBalanced(List<String> clientSourceTheaterClustersLoadBalanced) {
        // Null here makes validate() report this required property; an empty list does not.
        this.clientSourceTheaterClustersLoadBalanced = clientSourceTheaterClustersLoadBalanced;
    }

    /**
     * @return The Cloud Ingress Region
     */
    public String getCloudIngressRegion() {
        return cloudIngressRegion;
    }

    /**
     * @param nullIfBlank Return null if Cloud Ingress Region is blank/blankish
     * @return The Cloud Ingress Region
     */
    public String getCloudIngressRegion(boolean nullIfBlank) {
        // Same blank rule as getClientCountryCode(boolean): whitespace only counts as blank.
        if(nullIfBlank) {
            String val = cloudIngressRegion;
            if(val == null || val.trim().length() == 0) {
                return null;
            }
        }
        return cloudIngressRegion;
    }

    /**
     * @param cloudIngressRegion Cloud Ingress Region
     */
    public void setCloudIngressRegion(String cloudIngressRegion) {
        // Only exactly "" becomes null; "  " is stored as is.
        if(cloudIngressRegion == null || cloudIngressRegion.isEmpty()) {
            this.cloudIngressRegion = null;
        }
        else {
            this.cloudIngressRegion = cloudIngressRegion;
        }
    }

    /**
     * The clusters in the cloud ingress region
     * @return The Cloud Ingress Region Clusters Load Balanced
     */
    public List<String> getCloudIngressRegionClustersLoadBalanced() {
        return cloudIngressRegionClustersLoadBalanced;
    }

    /**
     * The clusters in the cloud ingress region
     * @return The Cloud Ingress Region Clusters Load Balanced
     */
    public List<String> getCloudIngressRegionClustersLoadBalanced(boolean nullIfBlank) {
        return cloudIngressRegionClustersLoadBalanced;
    }

    /**
     * The clusters in the cloud ingress region
     * @param cloudIngressRegionClustersLoadBalanced Cloud Ingress Region Clusters Load Balanced
     */
    public void setCloudIngressRegionClustersLoadBalanced(List<String> cloudIngressRegionClustersLoadBalanced) {
        // Stores the caller's list without copying; null clears this optional property.
        this.cloudIngressRegionClustersLoadBalanced = cloudIngressRegionClustersLoadBalanced;
    }

    /**
     * The cloud ingress clusters
     * @return The Cloud Ingress Theater Clusters Load Balanced
     */
    public List<String> getCloudIngressTheaterClustersLoadBalanced() {
        return cloudIngressTheaterClustersLoadBalanced;
    }

    /**
     * The cloud ingress clusters
     * @return The Cloud Ingress Theater Clusters Load Balanced
     */
    public List<String> getCloudIngressTheaterClustersLoadBalanced(boolean nullIfBlank) {
        return cloudIngressTheaterClustersLoadBalanced;
    }

    /**
     * The cloud ingress clusters
     * @param cloudIngressTheaterClustersLoadBalanced Cloud Ingress Theater Clusters Load Balanced
     */
    public void setCloudIngressTheaterClustersLoadBalanced(List<String> cloudIngressTheaterClustersLoadBalanced) {
        this.cloudIngressTheaterClustersLoadBalanced = cloudIngressTheaterClustersLoadBalanced;
    }

    /**
     * @return The Geo Hint
     */
    public List<String> getGeoHint() {
        return geoHint;
    }

    /**
     * @return The Geo Hint
     */
    public List<String> getGeoHint(boolean nullIfBlank) {
        return geoHint;
    }

    /**
     * @param geoHint Geo Hint
     */
    public void setGeoHint(List<String> geoHint) {
        this.geoHint = geoHint;
    }

    /**
     * The geo hint clusters
     * @return The Geo Hint Clusters
     */
    public List<String> getGeoHintClusters() {
        return geoHintClusters;
    }

    /**
     * The geo hint clusters
     * @return The Geo Hint Clusters
     */
    public List<String> getGeoHintClusters(boolean nullIfBlank) {
        return geoHintClusters;
    }

    /**
     * The geo hint clusters
     * @param geoHintClusters Geo Hint Clusters
     */
    public void setGeoHintClusters(List<String> geoHintClusters) {
        this.geoHintClusters = geoHintClusters;
    }

    /**
     * @return The Is TIP
     */
    public Boolean getIsTIP() {
        return isTIP;
    }

    /**
     * @return The Is TIP
     */
    public Boolean getIsTIP(boolean nullIfBlank) {
        return isTIP;
    }

    /**
     * @param isTIP Is TIP
     */
    public void setIsTIP(Boolean isTIP) {
        // Setting null is allowed here and only shows up as an error when validate() is called
        // again.
        this.isTIP = isTIP;
    }

    /**
     * @return The Preferred Clusters Load Balanced
     */
    public List<String> getPreferredClustersLoadBalanced() {
        return preferredClustersLoadBalanced;
    }

    /**
     * @return The Preferred Clusters Load Balanced
     */
    public List<String> getPreferredClustersLoadBalanced(boolean nullIfBlank) {
        return preferredClustersLoadBalanced;
    }

    /**
     * @param preferredClustersLoadBalanced Preferred Clusters Load Balanced
     */
    public void setPreferredClustersLoadBalanced(List<String> preferredClustersLoadBalanced) {
        this.preferredClustersLoadBalanced = preferredClustersLoadBalanced;
    }

    /**
     * @return The Reachability Clusters
     */
    public List<String> getReachabilityClusters() {
        return reachabilityClusters;
    }

    /**
     * @return The Reachability Clusters
     */
    public List<String> getReachabilityClusters(boolean nullIfBlank) {
        return reachabilityClusters;
    }

    /**
     * @param reachabilityClusters Reachability Clusters
     */
    public void setReachabilityClusters(List<String> reachabilityClusters) {
        this.reachabilityClusters = reachabilityClusters;
    }

    /**
     * Indicates if cloud ingress region is being used for cluster selection
     * @return The Use Cloud Ingress Region
     */
    public Boolean getUseCloudIngressRegion() {
        return useCloudIngressRegion;
    }

    /**
     * Indicates if cloud ingress region is being used for cluster selection
     * @return The Use Cloud Ingress Region
     */
    public Boolean getUseCloudIngressRegion(boolean nullIfBlank) {
        return useCloudIngressRegion;
    }

    /**
     * Indicates if cloud ingress region is being used for cluster selection
     * @param useCloudIngressRegion Use Cloud Ingress Region
     */
    public void setUseCloudIngressRegion(Boolean useCloudIngressRegion) {
        // Null is accepted here, but validate() reports it as a missing required property.
        this.useCloudIngressRegion = useCloudIngressRegion;
    }

    /**
     * Indicates if cloud ingress theater is being used for cluster selection
     * @return The Use Theater Cluster
     */
    public Boolean getUseTheaterCluster() {
        return useTheaterCluster;
    }

    /**
     * Indicates if cloud ingress theater is being used for cluster selection
     * @return The Use Theater Cluster
     */
    public Boolean getUseTheaterCluster(boolean nullIfBlank) {
        return useTheaterCluster;
    }

    /**
     * Indicates if cloud ingress theater is being used for cluster selection
     * @param useTheaterCluster Use Theater Cluster
     */
    public void setUseTheaterCluster(Boolean useTheaterCluster) {
        // Null is accepted here, but validate() reports it as a missing required property.
        this.useTheaterCluster = useTheaterCluster;
    }

    /**
     * @return The Weighted Clusters
     */
    public List<String> getWeightedClusters() {
        return weightedClusters;
    }

    /**
     * @return The Weighted Clusters
     */
    public List<String> getWeightedClusters(boolean nullIfBlank) {
        return weightedClusters;
    }

    /**
     * @param weightedClusters Weighted Clusters
     */
    public void setWeightedClusters(List<String> weightedClusters) {
        this.weightedClusters = weightedClusters;
    }

    /**
     * Mutable staging area for an instance. Its setters store values unchanged, with no
     * empty-to-null step and no list copying, and nothing is checked until build().
     */
    public static class Builder {
        private String clientCountryCode;
        private String clientSourceRegion;
        private List<String> clientSourceRegionClustersLoadBalanced;
        private List<String> clientSourceTheaterClustersLoadBalanced;
        private String cloudIngressRegion;
        private List<String> cloudIngressRegionClustersLoadBalanced;
        private List<String> cloudIngressTheaterClustersLoadBalanced;
        private List<String> geoHint;
        private List<String> geoHintClusters;
        private Boolean isTIP;
        private List<String> preferredClustersLoadBalanced;
        private List<String> reachabilityClusters;
        private Boolean useCloudIngressRegion;
        private Boolean useTheaterCluster;
        private List<String> weightedClusters;

        public Builder() {}

        /**
         * Lists are copied into new ArrayLists, so editing this builder's lists leaves the source
         * untouched; Strings and Booleans are immutable and can be shared. A null list stays null
         * rather than becoming empty, so a missing required list still fails build(). Passing null
         * for that throws NullPointerException on the first getter call.
         */
        public Builder(MediaAgentSelectionParameters that) {
            this.clientCountryCode = that.getClientCountryCode();
            this.clientSourceRegion = that.getClientSourceRegion();
            if(that.getClientSourceRegionClustersLoadBalanced() != null) {
                this.clientSourceRegionClustersLoadBalanced = new ArrayList<>();
                this.clientSourceRegionClustersLoadBalanced.addAll(that.getClientSourceRegionClustersLoadBalanced());
            }
            if(that.getClientSourceTheaterClustersLoadBalanced() != null) {
                this.clientSourceTheaterClustersLoadBalanced = new ArrayList<>();
                this.clientSourceTheaterClustersLoadBalanced.addAll(that.getClientSourceTheaterClustersLoadBalanced());
            }
            this.cloudIngressRegion = that.getCloudIngressRegion();
            if(that.getCloudIngressRegionClustersLoadBalanced() != null) {
                this.cloudIngressRegionClustersLoadBalanced = new ArrayList<>();
                this.cloudIngressRegionClustersLoadBalanced.addAll(that.getCloudIngressRegionClustersLoadBalanced());
            }
            if(that.getCloudIngressTheaterClustersLoadBalanced() != null) {
                this.cloudIngressTheaterClustersLoadBalanced = new ArrayList<>();
                this.cloudIngressTheaterClustersLoadBalanced.addAll(that.getCloudIngressTheaterClustersLoadBalanced());
            }
            if(that.getGeoHint() != null) {
                this.geoHint = new ArrayList<>();
                this.geoHint.addAll(that.getGeoHint());
            }
            if(that.getGeoHintClusters() != null) {
                this.geoHintClusters = new ArrayList<>();
                this.geoHintClusters.addAll(that.getGeoHintClusters());
            }
            this.isTIP = that.getIsTIP();
            if(that.getPreferredClustersLoadBalanced() != null) {
                this.preferredClustersLoadBalanced = new ArrayList<>();
                this.preferredClustersLoadBalanced.addAll(that.getPreferredClustersLoadBalanced());
            }
            if(that.getReachabilityClusters() != null) {
                this.reachabilityClusters = new ArrayList<>();
                this.reachabilityClusters.addAll(that.getReachabilityClusters());
            }
            this.useCloudIngressRegion = that.getUseCloudIngressRegion();
            this.useTheaterCluster = that.getUseTheaterCluster();
            if(that.getWeightedClusters() != null) {
                this.weightedClusters = new ArrayList<>();
                this.weightedClusters.addAll(that.getWeightedClusters());
            }
        }

        /**
         * Where the client is calling from
         * @param clientCountryCode Client Country Code
         */
        public Builder clientCountryCode(String clientCountryCode) {
            this.clientCountryCode = clientCountryCode;
            return this;
        }

        /**
         * Where the client is calling from
         * @return The Client Country Code
         */
        public String getClientCountryCode() {
            return clientCountryCode;
        }

        /**
         * @param clientSourceRegion Client Source Region
         */
        public Builder clientSourceRegion(String clientSourceRegion) {
            this.clientSourceRegion = clientSourceRegion;
            return this;
        }

        /**
         * @return The Client Source Region
         */
        public String getClientSourceRegion() {
            return clientSourceRegion;
        }

        /**
         * The clusters in the client source region
         * @param clientSourceRegionClustersLoadBalanced Client Source Region Clusters Load Balanced
         */
        public Builder clientSourceRegionClustersLoadBalanced(List<String> clientSourceRegionClustersLoadBalanced) {
            this.clientSourceRegionClustersLoadBalanced = clientSourceRegionClustersLoadBalanced;
            return this;
        }

        /**
         * The clusters in the client source region
         * @return The Client Source Region Clusters Load Balanced
         */
        public List<String> getClientSourceRegionClustersLoadBalanced() {
            return clientSourceRegionClustersLoadBalanced;
        }

        /**
         * The client source clusters
         * @param clientSourceTheaterClustersLoadBalanced Client Source Theater Clusters Load Balanced
         */
        public Builder clientSourceTheaterClustersLoadBalanced(List<String> clientSourceTheaterClustersLoadBalanced) {
            this.clientSourceTheaterClustersLoadBalanced = clientSourceTheaterClustersLoadBalanced;
            return this;
        }

        /**
         * The client source clusters
         * @return The Client Source Theater Clusters Load Balanced
         */
        public List<String> getClientSourceTheaterClustersLoadBalanced() {
            return clientSourceTheaterClustersLoadBalanced;
        }

        /**
         * @param cloudIngressRegion Cloud Ingress Region
         */
        public Builder cloudIngressRegion(String cloudIngressRegion) {
            this.cloudIngressRegion = cloudIngressRegion;
            return this;
        }

        /**
         * @return The Cloud Ingress Region
         */
        public String getCloudIngressRegion() {
            return cloudIngressRegion;
        }

        /**
         * The clusters in the cloud ingress region
         * @param cloudIngressRegionClustersLoadBalanced Cloud Ingress Region Clusters Load Balanced
         */
        public Builder cloudIngressRegionClustersLoadBalanced(List<String> cloudIngressRegionClustersLoadBalanced) {
            this.cloudIngressRegionClustersLoadBalanced = cloudIngressRegionClustersLoadBalanced;
            return this;
        }

        /**
         * The clusters in the cloud ingress region
         * @return The Cloud Ingress Region Clusters Load Balanced
         */
        public List<String> getCloudIngressRegionClustersLoadBalanced() {
            return cloudIngressRegionClustersLoadBalanced;
        }

        /**
         * The cloud ingress clusters
         * @param cloudIngressTheaterClustersLoadBalanced Cloud Ingress Theater Clusters Load Balanced
         */
        public Builder cloudIngressTheaterClustersLoadBalanced(List<String> cloudIngressTheaterClustersLoadBalanced) {
            this.cloudIngressTheaterClustersLoadBalanced = cloudIngressTheaterClustersLoadBalanced;
            return this;
        }

        /**
         * The cloud ingress clusters
         * @return The Cloud Ingress Theater Clusters Load Balanced
         */
        public List<String> getCloudIngressTheaterClustersLoadBalanced() {
            return cloudIngressTheaterClustersLoadBalanced;
        }

        /**
         * @param geoHint Geo Hint
         */
        public Builder geoHint(List<String> geoHint) {
            this.geoHint = geoHint;
            return this;
        }

        /**
         * @return The Geo Hint
         */
        public List<String> getGeoHint() {
            return geoHint;
        }

        /**
         * The geo hint clusters
         * @param geoHintClusters Geo Hint Clusters
         */
        public Builder geoHintClusters(List<String> geoHintClusters) {
            this.geoHintClusters = geoHintClusters;
            return this;
        }

        /**
         * The geo hint clusters
         * @return The Geo Hint Clusters
         */
        public List<String> getGeoHintClusters() {
            return geoHintClusters;
        }

        /**
         * @param isTIP Is TIP
         */
        public Builder isTIP(Boolean isTIP) {
            this.isTIP = isTIP;
            return this;
        }

        /**
         * @return The Is TIP
         */
        public Boolean getIsTIP() {
            return isTIP;
        }

        /**
         * @param preferredClustersLoadBalanced Preferred Clusters Load Balanced
         */
        public Builder preferredClustersLoadBalanced(List<String> preferredClustersLoadBalanced) {
            this.preferredClustersLoadBalanced = preferredClustersLoadBalanced;
            return this;
        }

        /**
         * @return The Preferred Clusters Load Balanced
         */
        public List<String> getPreferredClustersLoadBalanced() {
            return preferredClustersLoadBalanced;
        }

        /**
         * @param reachabilityClusters Reachability Clusters
         */
        public Builder reachabilityClusters(List<String> reachabilityClusters) {
            this.reachabilityClusters = reachabilityClusters;
            return this;
        }

        /**
         * @return The Reachability Clusters
         */
        public List<String> getReachabilityClusters() {
            return reachabilityClusters;
        }

        /**
         * Indicates if cloud ingress region is being used for cluster selection
         * @param useCloudIngressRegion Use Cloud Ingress Region
         */
        public Builder useCloudIngressRegion(Boolean useCloudIngressRegion) {
            this.useCloudIngressRegion = useCloudIngressRegion;
            return this;
        }

        /**
         * Indicates if cloud ingress region is being used for cluster selection
         * @return The Use Cloud Ingress Region
         */
        public Boolean getUseCloudIngressRegion() {
            return useCloudIngressRegion;
        }

        /**
         * Indicates if cloud ingress theater is being used for cluster selection
         * @param useTheaterCluster Use Theater Cluster
         */
        public Builder useTheaterCluster(Boolean useTheaterCluster) {
            this.useTheaterCluster = useTheaterCluster;
            return this;
        }

        /**
         * Indicates if cloud ingress theater is being used for cluster selection
         * @return The Use Theater Cluster
         */
        public Boolean getUseTheaterCluster() {
            return useTheaterCluster;
        }

        /**
         * @param weightedClusters Weighted Clusters
         */
        public Builder weightedClusters(List<String> weightedClusters) {
            this.weightedClusters = weightedClusters;
            return this;
        }

        /**
         * @return The Weighted Clusters
         */
        public List<String> getWeightedClusters() {
            return weightedClusters;
        }

        /**
         * Constructs the object first, then validates it. If any required property is missing, it
         * throws a ValidationException carrying all collected errors, and the instance is never
         * returned. Each call creates a new instance, but lists set on the builder are shared by
         * all of them.
         */
        public MediaAgentSelectionParameters build() throws ValidationException {
            MediaAgentSelectionParameters tmp = new MediaAgentSelectionParameters(this);
            ValidationError err = tmp.validate();
            if(err.hasErrors()) {
                throw new ValidationException("MediaAgentSelectionParameters did not validate", err);
            }
            return tmp;
        }
    }
}
