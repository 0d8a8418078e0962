/*
 * Top-level diagnostic event record: an EventType payload plus origin, origin time, ingest time
 * and sender details, mapped to JSON by Gson through the annotated fields. Instances come either
 * from Gson through the private no-arg constructor or from Builder, whose build() creates the
 * event, runs validate() and throws ValidationException when any error was collected. validate()
 * requires event, origin and originTime and merges their own validation results into one report.
 * Builder(Event) copies an event by rebuilding the payload, origin and originTime through their
 * own builders, so those parts are validated again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import org.joda.time.Instant;

/**
 * Event record for use within diagnostic event logs.
 */
public class Event implements Validateable
{

    /**
     * Declared as the EventType interface, so the JSON holds one of several concrete event
     * classes; EventTypeDeserializer in this package is an adapter that chooses among them by the
     * "name" property.
     */
    @SerializedName("event")
    @Expose
    private EventType event;
    @SerializedName("eventId")
    @Expose
    private UUID eventId;
    @SerializedName("ingestTime")
    @Expose
    private Instant ingestTime;
    @SerializedName("isTest")
    @Expose
    private Boolean isTest;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("originTime")
    @Expose
    private OriginTime originTime;
    @SerializedName("senderCountryCode")
    @Expose
    private String senderCountryCode;
    @SerializedName("senderIP")
    @Expose
    private String senderIP;
    @SerializedName("version")
    @Expose
    private Integer version;

    /**
     * Checks run in field order and all append to one ValidationError; nested errors from event,
     * origin and originTime are folded in, so a single failed build lists problems from every
     * level.
     */
    @Override
    public ValidationError validate() {
      ValidationError _ve = new ValidationError();
      if (getEvent() == null) {
        _ve.addError("Event: missing required property event");
      }
      else {
        _ve.addValidationErrors(getEvent().validate());
      }
      if (getEventId() != null) {
      }
      if (getIngestTime() != null) {
        // ingestTime is optional, but when set it must not be earlier than
        // Validateable.minInstant; isBefore is strict, so a value exactly equal to minInstant
        // passes.
        if (getIngestTime().isBefore(Validateable.minInstant)) {
            _ve.addError("Event: invalid Instant value (too old) for datetime property ingestTime");
        }
      }
      if (getIsTest() != null) {
      }
      if (getOrigin() == null) {
        _ve.addError("Event: missing required property origin");
      }
      else {
        _ve.addValidationErrors(getOrigin().validate());
      }
      if (getOriginTime() == null) {
        _ve.addError("Event: missing required property originTime");
      }
      else {
        _ve.addValidationErrors(getOriginTime().validate());
      }
      if (getSenderCountryCode() != null) {
      }
      if (getSenderIP() != null) {
      }
      if (getVersion() != null) {
      }
    return _ve;
    }
    
    /**
     * No args constructor for use in serialization
     * 
     */
    private Event() {
    }

    
    /**
     * Constructors are private, so builder() and builder(Event) are the ways to make an event
     * outside Gson.
     */
    public static Builder builder() {
      return new Builder();
    }
    
    public static Builder builder(Event event) {
      return new Builder(event);
    }
    
    /**
     * Copies the builder fields by reference and does no checking; build() validates afterwards.
     */
    private Event(Builder builder) {
      event = builder.event;
      eventId = builder.eventId;
      ingestTime = builder.ingestTime;
      isTest = builder.isTest;
      origin = builder.origin;
      originTime = builder.originTime;
      senderCountryCode = builder.senderCountryCode;
      senderIP = builder.senderIP;
      version = builder.version;
    }
    
    public EventType getEvent()
    {
        return getEvent(false);
    }

    public EventType getEvent(boolean nullIfEmpty)
    {
        return event;
    }
    
    public void setEvent(EventType event)
    {
        this.event = event;
    }
    
    public UUID getEventId()
    {
        return getEventId(false);
    }

    public UUID getEventId(boolean nullIfEmpty)
    {
        return eventId;
    }
    
    public void setEventId(UUID eventId)
    {
        this.eventId = eventId;
    }
    
    public Instant getIngestTime()
    {
        return getIngestTime(false);
    }

    public Instant getIngestTime(boolean nullIfEmpty)
    {
        return ingestTime;
    }
    
    public void setIngestTime(Instant ingestTime)
    {
        this.ingestTime = ingestTime;
    }
    
    public Boolean getIsTest()
    {
        return getIsTest(false);
    }

    public Boolean getIsTest(boolean nullIfEmpty)
    {
        return isTest;
    }
    
    public void setIsTest(Boolean isTest)
    {
        this.isTest = isTest;
    }
    
    public Origin getOrigin()
    {
        return getOrigin(false);
    }

    public Origin getOrigin(boolean nullIfEmpty)
    {
        return origin;
    }
    
    public void setOrigin(Origin origin)
    {
        this.origin = origin;
    }
    
    public OriginTime getOriginTime()
    {
        return getOriginTime(false);
    }

    public OriginTime getOriginTime(boolean nullIfEmpty)
    {
        return originTime;
    }
    
    public void setOriginTime(OriginTime originTime)
    {
        this.originTime = originTime;
    }
    
    /**
     * Country code related to the IP of the event sender.
     * @return senderCountryCode
     */
    public String getSenderCountryCode()
    {
        return getSenderCountryCode(false);
    }

    /**
     * Country code related to the IP of the event sender.
     * 
     * @param nullIfEmpty if true, then a blank string will be returned as null
     * @return senderCountryCode
     */
    public String getSenderCountryCode(boolean nullIfEmpty)
    {
        if (nullIfEmpty) {
            if (senderCountryCode == null || senderCountryCode.trim().length() == 0) {
                return null;
            }
        }
        return senderCountryCode;
    }
    
    public void setSenderCountryCode(String senderCountryCode)
    {
        // An empty string is stored as null, so through this setter "" and null end up the same;
        // the builder method keeps "" as given.
        if (senderCountryCode == null || senderCountryCode.isEmpty()) {
            this.senderCountryCode = null;
        } else {
            this.senderCountryCode = senderCountryCode;
        }
    }
    
    /**
     * The IP of the event sender.
     * @return senderIP
     */
    public String getSenderIP()
    {
        return getSenderIP(false);
    }

    /**
     * The IP of the event sender.
     * 
     * @param nullIfEmpty if true, then a blank string will be returned as null
     * @return senderIP
     */
    public String getSenderIP(boolean nullIfEmpty)
    {
        if (nullIfEmpty) {
            if (senderIP == null || senderIP.trim().length() == 0) {
                return null;
            }
        }
        return senderIP;
    }
    
    public void setSenderIP(String senderIP)
    {
        // Same empty-to-null rule as setSenderCountryCode: " " is kept, and only the nullIfEmpty
        // getter turns it into null.
        if (senderIP == null || senderIP.isEmpty()) {
            this.senderIP = null;
        } else {
            this.senderIP = senderIP;
        }
    }
    
    public Integer getVersion()
    {
        return getVersion(false);
    }

    public Integer getVersion(boolean nullIfEmpty)
    {
        return version;
    }
    
    public void setVersion(Integer version)
    {
        this.version = version;
    }
     
    public static class Builder {

        private EventType event;
        private UUID eventId;
        private Instant ingestTime;
        private Boolean isTest;
        private Origin origin;
        private OriginTime originTime;
        private String senderCountryCode;
        private String senderIP;
        private Integer version;

        public Builder(){}
        /**
         * The payload is rebuilt through the builder of its runtime class, tested in the order
         * ClientEvent, ServiceEvent, MediaQualityEvent; any other EventType implementation, or an
         * exception thrown while rebuilding, leaves event null here, and build() then reports it
         * as missing.
         */
        public Builder(Event event) {
          try {
            if (event.getEvent() instanceof ClientEvent) {
              this.event = ClientEvent.builder((ClientEvent)event.getEvent()).build();
            }
            else if (event.getEvent() instanceof ServiceEvent) {
              this.event = ServiceEvent.builder((ServiceEvent)event.getEvent()).build();
            }
            else if (event.getEvent() instanceof MediaQualityEvent) {
              this.event = MediaQualityEvent.builder((MediaQualityEvent)event.getEvent()).build();
            }
          }
          catch (Exception _x) {
          }

          // Copied by reference; UUID and the Joda Instant are immutable, so the copy and the
          // source cannot change each other's values through them.
          this.eventId = event.getEventId();
          this.ingestTime = event.getIngestTime();
          this.isTest = event.getIsTest();
          try {
            // An exception while copying origin is caught and leaves origin null, and the same
            // holds for originTime below; either case then fails build() as a missing property.
            this.origin = Origin.builder(event.getOrigin()).build();
          }
          catch (Exception _x) {
          }
          try {
            this.originTime = OriginTime.builder(event.getOriginTime()).build();
          }
          catch (Exception _x) {
          }
          // These pass through the no-arg getters, so they are copied exactly as stored, a
          // whitespace-only string included.
          this.senderCountryCode = event.getSenderCountryCode();
          this.senderIP = event.getSenderIP();
          this.version = event.getVersion();
        }   
        
        
        /**
         * Setters only store the value and return this for chaining; nothing is checked until
         * build().
         */
        public Builder event(EventType event) {
          this.event = event;
          return this;
        }
        
        public EventType getEvent() {
          return this.event;
        }
        
        
        public Builder eventId(UUID eventId) {
          this.eventId = eventId;
          return this;
        }
        
        public UUID getEventId() {
          return this.eventId;
        }
        
        
        public Builder ingestTime(Instant ingestTime) {
          this.ingestTime = ingestTime;
          return this;
        }
        
        public Instant getIngestTime() {
          return this.ingestTime;
        }
        
        
        public Builder isTest(Boolean isTest) {
          this.isTest = isTest;
          return this;
        }
        
        public Boolean getIsTest() {
          return this.isTest;
        }
        
        
        public Builder origin(Origin origin) {
          this.origin = origin;
          return this;
        }
        
        public Origin getOrigin() {
          return this.origin;
        }
        
        
        public Builder originTime(OriginTime originTime) {
          this.originTime = originTime;
          return this;
        }
        
        public OriginTime getOriginTime() {
          return this.originTime;
        }
        
        
        public Builder senderCountryCode(String senderCountryCode) {
          this.senderCountryCode = senderCountryCode;
          return this;
        }
        
        public String getSenderCountryCode() {
          return this.senderCountryCode;
        }
        
        
        public Builder senderIP(String senderIP) {
          this.senderIP = senderIP;
          return this;
        }
        
        public String getSenderIP() {
          return this.senderIP;
        }
        
        
        public Builder version(Integer version) {
          this.version = version;
          return this;
        }
        
        public Integer getVersion() {
          return this.version;
        }
        
        /**
         * Returns only an event that passed validate(): e.g. a builder with event and origin set
         * but no originTime throws, and the exception carries the ValidationError including
         * "missing required property originTime".
         */
        public Event build() throws ValidationException {
           
          Event _ve = new Event(this);
          ValidationError _err = _ve.validate();
          if (_err.hasErrors()) {
            throw new ValidationException("Event did not validate", _err);
          }
    
          return _ve;
        }
        
        }

}
