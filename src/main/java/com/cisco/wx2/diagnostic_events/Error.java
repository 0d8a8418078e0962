/*
 * Abstract base for error records carried in diagnostic events, read and written by Gson through
 * the @SerializedName/@Expose fields. The self-referencing type parameters on the class and its
 * Builder let each concrete subclass's builder return its own type from every chained setter, by
 * way of getThis(). An instance gets its values from Gson through the no-arg constructor, from the
 * setters, or from a subclass builder that passes itself to the protected Builder constructor.
 * validate() collects problems into a ValidationError instead of throwing, with category and fatal
 * as the only required properties. Category converts between enum constants and their wire
 * strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * an Error object
 */
public abstract class Error<T extends Error<T>> implements Validateable
{

    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("errorCodeStr")
    @Expose
    private String errorCodeStr;
    @SerializedName("errorData")
    @Expose
    private Map<String, Object> errorData;
    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    @SerializedName("fatal")
    @Expose
    private Boolean fatal;
    @SerializedName("httpCode")
    @Expose
    private Integer httpCode;

    /**
     * Returns every problem found rather than stopping at the first, so a caller sees both
     * messages when category and fatal are both missing; the optional properties accept any value,
     * null included.
     */
    @Override
    public ValidationError validate() {
      ValidationError _ve = new ValidationError();
      if (getCategory() == null) {
        _ve.addError("Error: missing required property category");
      }
      if (getErrorCode() != null) {
      }
      if (getErrorCodeStr() != null) {
      }
      if (getErrorData() != null) {
      }
      if (getErrorDescription() != null) {
      }
      if (getFatal() == null) {
        _ve.addError("Error: missing required property fatal");
      }
      if (getHttpCode() != null) {
      }
      return _ve;
    }
    
    /**
     * No args constructor for use in serialization
     * 
     */
    protected Error() {
    }

    /**
     * Fields are assigned by reference, so errorData is the same map object the builder holds; no
     * validation happens here, which is left to the subclass build().
     */
    protected Error(Builder<? extends Builder> builder) {
      category = builder.category;
      errorCode = builder.errorCode;
      errorCodeStr = builder.errorCodeStr;
      errorData = builder.errorData;
      errorDescription = builder.errorDescription;
      fatal = builder.fatal;
      httpCode = builder.httpCode;
    }
    
    public Category getCategory()
    {
        // Passes false, so this no-arg getter returns the stored value unchanged; the other no-arg
        // getters follow the same pattern.
        return getCategory(false);
    }

    public Category getCategory(boolean nullIfEmpty)
    {
        return category;
    }
    
    public void setCategory(Category category)
    {
        this.category = category;
    }
    
    public Integer getErrorCode()
    {
        return getErrorCode(false);
    }

    public Integer getErrorCode(boolean nullIfEmpty)
    {
        return errorCode;
    }
    
    public void setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public String getErrorCodeStr()
    {
        return getErrorCodeStr(false);
    }

    /**
     * @param nullIfEmpty if true, then a blank string will be returned as null
     * @return errorCodeStr
     */
    public String getErrorCodeStr(boolean nullIfEmpty)
    {
        // Trims before testing, so with true a stored value of "  " comes back as null, while with
        // false it is returned as stored.
        if (nullIfEmpty) {
            if (errorCodeStr == null || errorCodeStr.trim().length() == 0) {
                return null;
            }
        }
        return errorCodeStr;
    }
    
    public void setErrorCodeStr(String errorCodeStr)
    {
        // Only a zero-length string becomes null, so " " is kept; values set through a builder
        // skip this step because the builder constructor assigns the field directly.
        if (errorCodeStr == null || errorCodeStr.isEmpty()) {
            this.errorCodeStr = null;
        } else {
            this.errorCodeStr = errorCodeStr;
        }
    }
    
    public Map<String, Object> getErrorData()
    {
        return getErrorData(false);
    }

    public Map<String, Object> getErrorData(boolean nullIfEmpty)
    {
        return errorData;
    }
    
    public void setErrorData(Map<String, Object> errorData)
    {
        this.errorData = errorData;
    }
    
    public String getErrorDescription()
    {
        return getErrorDescription(false);
    }

    /**
     * @param nullIfEmpty if true, then a blank string will be returned as null
     * @return errorDescription
     */
    public String getErrorDescription(boolean nullIfEmpty)
    {
        if (nullIfEmpty) {
            if (errorDescription == null || errorDescription.trim().length() == 0) {
                return null;
            }
        }
        return errorDescription;
    }
    
    public void setErrorDescription(String errorDescription)
    {
        if (errorDescription == null || errorDescription.isEmpty()) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
    }
    
    public Boolean getFatal()
    {
        return getFatal(false);
    }

    public Boolean getFatal(boolean nullIfEmpty)
    {
        return fatal;
    }
    
    public void setFatal(Boolean fatal)
    {
        this.fatal = fatal;
    }
    
    public Integer getHttpCode()
    {
        return getHttpCode(false);
    }

    public Integer getHttpCode(boolean nullIfEmpty)
    {
        return httpCode;
    }
    
    public void setHttpCode(Integer httpCode)
    {
        this.httpCode = httpCode;
    }
    
    /**
     * Error category carried as a wire string; Category_UNKNOWN is what fromValue returns for an
     * unrecognised non-empty string.
     */
    public static enum Category {

        @SerializedName("Category_UNKNOWN")
        Category_UNKNOWN("Category_UNKNOWN"),
        
        @SerializedName("signaling")
        SIGNALING("signaling"),
        
        @SerializedName("media")
        MEDIA("media"),
        
        @SerializedName("other")
        OTHER("other"),
        
        @SerializedName("expected")
        EXPECTED("expected");
        
        private final String value;
        /**
         * Filled once in the static block, keyed by each constant's wire value, e.g. "media" maps
         * to MEDIA; lookups are case sensitive, so "MEDIA" is not a key.
         */
        private final static Map<String, Category> CONSTANTS = new HashMap<String, Category>();
        static {
            Category[] values = values();
            for (Category v: values) {
                CONSTANTS.put(v.value, v);
            }
        }
        
        private Category(String value) {
            this.value = value;
        }
        
        @Override
        public String toString() {
            // Gives the wire string, not the constant name: SIGNALING prints as "signaling".
            return this.value;
        }
        
        public String value() {
            return this.value;
        }
        
        /**
         * Looks up by wire string. A non-empty value not in CONSTANTS gives Category_UNKNOWN; null
         * or empty ends in an IllegalArgumentException carrying that value.
         */
        public static Category fromValue(String value) {
            Category constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    // Traced: fromValue("voice") finds no key and returns Category_UNKNOWN through
                    // the same map, while fromValue("") finds no key and falls through to the
                    // throw.
                    return CONSTANTS.get("Category_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
        
    }
    
    /**
     * T is the concrete subclass builder; the setters return getThis() so a chain such as
     * category(...).fatal(...) keeps that type up to build().
     */
    public abstract static class Builder<T extends Builder<T>> {

        private Category category;
        private Integer errorCode;
        private String errorCodeStr;
        private Map<String, Object> errorData;
        private String errorDescription;
        private Boolean fatal;
        private Integer httpCode;

        public Builder(){}
        /**
         * Copies from an existing error: errorData goes into a new HashMap so later changes to the
         * builder's map leave the source untouched, and a null map stays null; the remaining
         * fields are shared references.
         */
        public Builder(Error<? extends Error> error) {
          this.category = error.getCategory();
          this.errorCode = error.getErrorCode();
          this.errorCodeStr = error.getErrorCodeStr();
          if (error.getErrorData() != null) {
            this.errorData = new HashMap<String, Object>();
            this.errorData.putAll(error.getErrorData());
          }
          this.errorDescription = error.getErrorDescription();
          this.fatal = error.getFatal();
          this.httpCode = error.getHttpCode();
        }   
        
        
        /**
         * Setters store values as given, without the empty-string-to-null step of the Error
         * setters and without checks; problems surface only when a subclass build() validates.
         */
        public T category(Category category) {
          this.category = category;
          return getThis();
        }
        
        public Category getCategory() {
          return this.category;
        }
        
        
        public T errorCode(Integer errorCode) {
          this.errorCode = errorCode;
          return getThis();
        }
        
        public Integer getErrorCode() {
          return this.errorCode;
        }
        
        
        public T errorCodeStr(String errorCodeStr) {
          this.errorCodeStr = errorCodeStr;
          return getThis();
        }
        
        public String getErrorCodeStr() {
          return this.errorCodeStr;
        }
        
        
        public T errorData(Map<String, Object> errorData) {
          this.errorData = errorData;
          return getThis();
        }
        
        public Map<String, Object> getErrorData() {
          return this.errorData;
        }
        
        
        public T errorDescription(String errorDescription) {
          this.errorDescription = errorDescription;
          return getThis();
        }
        
        public String getErrorDescription() {
          return this.errorDescription;
        }
        
        
        public T fatal(Boolean fatal) {
          this.fatal = fatal;
          return getThis();
        }
        
        public Boolean getFatal() {
          return this.fatal;
        }
        
        
        public T httpCode(Integer httpCode) {
          this.httpCode = httpCode;
          return getThis();
        }
        
        public Integer getHttpCode() {
          return this.httpCode;
        }
        
        /**
         * Implemented by the concrete subclass; the throws clause lets it reject builder contents
         * that fail validation.
         */
        abstract public Error build() throws ValidationException;
        
        /**
         * Returns the subclass builder itself, which is what gives the chained setters the type T.
         */
        abstract protected T getThis();
        
        }

}
