/*
 * Holds one proximity detection result: noise and signal levels, a Doppler estimate, an
 * error-correction count, a parse time and a token, plus two integer codes converted into enums.
 * Each nested enum builds a static value-to-constant map once when its class initializes, and its
 * of() falls back to Unknown for any code not in that map, so construction does not fail on an
 * out-of-range code. The getters return fields as stored, and there are no setters.
 */
package com.daltadex.wme;

import java.util.HashMap;
import java.util.Map;

public class WmeProximityResult
{
    // 非0值为节点类型
    public enum WmeProximityType
    {
        Unknown(0),
        Origin(1),
        RZSS(2);

        /**
         * Filled in the static block from values(), after all constants exist, so lookups by
         * numeric value cost one map access.
         */
        private static final Map<Integer, WmeProximityType> intToTypeMap = new HashMap<Integer, WmeProximityType>();
        static
        {
            for (WmeProximityType type : values())
            {
                intToTypeMap.put(type.value, type);
            }
        }

        private int value;

        private WmeProximityType(int value)
        {
            this.value = value;
        }

        /**
         * Example: of(2) gives RZSS, while of(7) finds no entry and gives Unknown.
         */
        public static WmeProximityType of(int value)
        {
            WmeProximityType type = intToTypeMap.get(value);
            if (null == type)
            {
                type = Unknown;
            }
            return type;
        }

        /**
         * Get the value of the type.
         * 
         * @return the int value of the type.
         */
        public int value()
        {
            return value;
        }
    }
    
    public enum WmeProximityTokenType
    {
        Spark(0),
        Alto(1),
        Unknown(2);

        private static final Map<Integer, WmeProximityTokenType> intToTypeMap = new HashMap<Integer, WmeProximityTokenType>();
        static
        {
            for (WmeProximityTokenType type : values())
            {
                intToTypeMap.put(type.value, type);
            }
        }

        private int value;

        private WmeProximityTokenType(int value)
        {
            this.value = value;
        }

        /**
         * Unknown here has value 2, so of(2) and an unmapped code such as 5 both give Unknown.
         */
        public static WmeProximityTokenType of(int value)
        {
            WmeProximityTokenType type = intToTypeMap.get(value);
            if (null == type)
            {
                type = Unknown;
            }
            return type;
        }

        /**
         * Get the value of the type.
         * 
         * @return the int value of the type.
         */
        public int value()
        {
            return value;
        }
    }
    
    private float m_noiseLevel;
    private float m_signalLevel;
    private float m_dopplerEst;
    private int m_errorCorrectionCount;
    private int m_parseTime;
    private String m_token;
    private WmeProximityType m_proximityType;
    private WmeProximityTokenType m_tokenType;

    /**
     * proximityType and tokenType arrive as raw ints and are turned into enums through of(); the
     * other values are stored unchanged.
     */
    public WmeProximityResult(float noiseLevel, float signalLevel, float dopplerEst, int errorCorrectionCount,
                              int parseTime, String token, int proximityType, int tokenType)
    {
        m_noiseLevel = noiseLevel;
        m_signalLevel = signalLevel;
        m_dopplerEst = dopplerEst;
        m_errorCorrectionCount = errorCorrectionCount;
        m_parseTime = parseTime;
        m_token = token;

        m_proximityType = WmeProximityType.of(proximityType);
        m_tokenType = WmeProximityTokenType.of(tokenType);
    }
    
    public float GetDopplerEst()
    {
        return m_dopplerEst;
    }

    public int GetErrorCorrectionCount()
    {
        return m_errorCorrectionCount;
    }

    public float GetNoiseLevel()
    {
        return m_noiseLevel;
    }
    
    public int GetParseTime()
    {
        return m_parseTime;
    }
    
    public WmeProximityType GetProximityType()
    {
        return m_proximityType;
    }
    
    public float GetSignalLevel()
    {
        return m_signalLevel;
    }
    
    public String GetToken()
    {
        return m_token;
    }
    
    public WmeProximityTokenType GetTokenType()
    {
        return m_tokenType;
    }
}
