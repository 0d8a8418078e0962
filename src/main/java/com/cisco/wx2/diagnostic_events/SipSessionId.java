/*
 * Holds the local and remote identifiers of a SIP session as two optional strings, built through
 * the nested Builder or changed through setters. Neither field is required: validate() returns an
 * empty ValidationError and build() performs no check.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipSessionId implements Validateable {

    @Expose
    @SerializedName("local")
    private String local;
    @Expose
    @SerializedName("remote")
    private String remote;



    @Override
    public ValidationError validate() {
        ValidationError e = new ValidationError();
        getLocal();
        
        getRemote();
        

        return e;
    }

    
    public static Builder builder() {
        return new Builder();
    }
    
    public static Builder builder(SipSessionId result) {
        return new Builder(result);
    }
    
   

    private SipSessionId() {
    }

    private SipSessionId(Builder builder) {
        local = builder.local;
        remote = builder.remote;
    }
    
    
    public String getLocal() {
        return local;
        }
    
    /**
     * With the flag set, whitespace-only text also counts as blank; e.g. a local of "  " gives
     * null here but "  " from getLocal().
     */
    public String getLocal(boolean nullIfBlank) {
        if (nullIfBlank) {
            if (local==null || local.trim().length()==0) {
                return null;
            }
        }
        return local;
        }
    
    /**
     * Empty text is stored as null, but whitespace is kept. The Builder stores values as given, so
     * builder().local("").build() keeps the empty string.
     */
    public void setLocal(String value) {
        if (value == null || value.isEmpty()) value = null;
        this.local = value;
        }
    
    public String getRemote() {
        return remote;
        }
    
    public String getRemote(boolean nullIfBlank) {
        if (nullIfBlank) {
            if (remote==null || remote.trim().length()==0) {
                return null;
            }
        }
        return remote;
        }
    
    public void setRemote(String value) {
        if (value == null || value.isEmpty()) value = null;
        this.remote = value;
        }
    
    
    

    
    public static class Builder {



        private String local;
        private String remote;


        public Builder() {
        }
        
        /**
         * Copies both strings directly; Java strings are immutable, so no deeper copy is needed.
         */
        public Builder(SipSessionId instance) {
            this.local = instance.getLocal();
            this.remote = instance.getRemote();

        }

        public Builder local(String value) {
            this.local = value;
            return this;
        }
        
        public String getLocal() {
            return this.local;
        }
        public Builder remote(String value) {
            this.remote = value;
            return this;
        }
        
        public String getRemote() {
            return this.remote;
        }





        
        
        public SipSessionId build() {
            SipSessionId result  = new SipSessionId(this);
            return result;
        }


        
    }
    
    

}
