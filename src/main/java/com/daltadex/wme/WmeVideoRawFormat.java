package com.daltadex.wme;

/**
 * video raw format information definition
 */
public class WmeVideoRawFormat
{
	/**
	 * Every field is stored as given, without validation.
	 */
	private int			m_nRawType;
	
	private int			m_nWidth;
	
	private int			m_nHeight;
	
	private float		m_fFrameRate;
	
	/**
	 * -1 marks a field as not set; the frame rate holds -1.0f until SetFrameRate is called.
	 */
	public WmeVideoRawFormat()
	{
		m_nRawType = -1;
		m_nWidth = -1;
		m_nHeight = -1;
		m_fFrameRate = -1;
	}	
	
	/** 
	 * @brief Get Frame Rate
	 * 
	 * @return Frame Rate value
	 */
	public float GetFrameRate()
	{
		return this.m_fFrameRate;
	}	
	
	/** 
	 * @brief Get Height
	 * 
	 * @return video raw height
	 */
	public int GetHeight()
	{
		return this.m_nHeight;
	}	
	
	/** 
	 * @brief Get Raw Type
	 * 
	 * @return raw format type
	 */
	public int GetRawType()
	{
		return this.m_nRawType;
	}
	
	/** 
	 * @brief Get Width
	 * 
	 * @return video raw width
	 */
	public int GetWidth()
	{
		return this.m_nWidth;
	}	
	
	/** 
	 * @brief Set Frame Rate
	 * 
	 * @param fFrameRate Frame Rate value
	 */
	public void SetFrameRate(float fFrameRate)
	{
		this.m_fFrameRate = fFrameRate;
	}	
	
	/** 
	 * @brief Set Height
	 * 
	 * @param nHeight video raw height
	 */
	public void SetHeight(int nHeight)
	{
		this.m_nHeight = nHeight;
	}	
	
	/** 
	 * @brief Set Raw Type
	 *
	 * @param nRawType raw format type
	 */
	public void SetRawType(int nRawType)
	{
		this.m_nRawType = nRawType;
	}
	
	/** 
	 * @brief Set Width
	 * 
	 * @param nWidth video raw width
	 */
	public void SetWidth(int nWidth)
	{
		this.m_nWidth = nWidth;
	}	
}
