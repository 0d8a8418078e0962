package com.daltadex.wme;

/**
 * Video effect definition
 */
public class WmeVideoEffect
{
    
    /** 
     * @brief enum to define video effect type
     */
    public enum WME_Video_Effect_Type
    {
        /**< video circular render effect */
        CIRCULAR_RENDER_EFFECT(0),
            
        /**< video face_detecitonrender effect */    
        FACE_DETECTION_EFFECT(1),

        /**< video blurring render effect */
        BLURRING_RENDER_EFFECT(2),
        
	    /**
	     * Codes are not contiguous: 4 is unused and MAX_VIDEO_EFFECT is 100. getType() passes
	     * these numbers on, so existing values must not change.
	     */
	    PORTRAIT_FILTER_EFFECT(3),
        
        /**< video outer ellipse render effect */
        ELLIPSE_RENDER_EFFECT(5),
            
        /**< video roundrect render effect */   
        ROUNDRECT_RENDER_EFFECT(6),
        
        /**<video face brighten effect*/
        VIDEO_BRIGHTEN_EFFECT(7),
        
        MAX_VIDEO_EFFECT(100);
        
        
        public int value;
        WME_Video_Effect_Type(int value)
        {
            this.value = value;
        }
    };

    /**
     * Portrait filter modes; this class does not store one.
     */
    public enum WME_PORTRAIT_FILTER_MODE{
		BLUR_FILTER(0),
        BGREPLACE_FILTER(1),
        BGVIDEO_FILTER(2);

        public int value;
        WME_PORTRAIT_FILTER_MODE(int value)
		{
			this.value = value;
		}
    };

    /** 
     * @brief enum to define video effect option
     */
    public enum WME_Video_Effect_Option
    {
        /**< face detection classifier path */
        FACE_DETECTION_CLASSIFIER_PATH(0),

        /**< roundrect render radius */
        ROUNDRECT_RADIUS(1);
        
        public int value;
        WME_Video_Effect_Option(int value)
		{
			this.value = value;
		}
    };


    private String m_classifier_path=null;
    /**
     * Radius defaults to 1 until it is set through ROUNDRECT_RADIUS.
     */
    private int m_roundrect_radius=1;
    /**
     * Holds MAX_VIDEO_EFFECT only until the constructor assigns the given type.
     */
    private WME_Video_Effect_Type mType = WME_Video_Effect_Type.MAX_VIDEO_EFFECT;

    /** 
     * @brief constructor of WmeVideoEffect
     */
    public WmeVideoEffect(WME_Video_Effect_Type type)
    {
        this.mType = type;
    }
    
    /** 
     * @brief get face_detection effect classsifier path
     * 
     * @return classsifier path
     */
    public String getClassifierPath()
    {
        return m_classifier_path;
    }
    

	/** 
     * @brief get roundrect render radius
     * 
     * @return radius value
     */
    public int getRoundRectRadius()
    {
        return m_roundrect_radius;
    }

    
    /** 
     * @brief get type of video effect
     * 
     * @return int value of video effect type, please refer to enum WME_Video_Effect_Type
     */
    public int getType()
    {
        return mType.value;
    }
    
    /** 
     * @brief set option data video effect
     * 
     * @param option refer to enum WME_Video_Effect_Option
     * @param value option data value
     */
    public void setOption(WME_Video_Effect_Option option, Object value)
    {
        // value must match the option: a String for the classifier path and an Integer for the
        // radius. Any other type throws ClassCastException, and a null radius throws
        // NullPointerException on unboxing.
        switch (option)       
        {
			case FACE_DETECTION_CLASSIFIER_PATH:
				m_classifier_path = (String) value;
				break;
            case ROUNDRECT_RADIUS:
                m_roundrect_radius = (Integer) value;
                break;
            default:
                break;
        }
    }
}
