package com.daltadex.wme;

/**
 * Audio raw format information definition
 */
public class WmeAudioRawFormat
{
	/**
	 * Every field is stored as given; no setter checks ranges or whether the fields agree with
	 * each other.
	 */
	private int			m_nRawType;
	
	private int			m_nChannels;
	
	private int			m_nSampleRate;
	
	private int			m_nBitsPerSample;
	
	/**
	 * -1 marks a field as not set; each getter returns -1 until its setter is called.
	 */
	public WmeAudioRawFormat()
	{
		m_nRawType = -1;
		m_nChannels = -1;
		m_nSampleRate = -1;
		m_nBitsPerSample = -1;
	}	
	
	/** 
	 * @brief Get Bits Per Sample
	 * 
	 * @return Bits Per Sample value
	 */
	public int GetBitsPerSample()
	{
		return this.m_nBitsPerSample;
	}	
	
	/** 
	 * @brief Get Channel Number
	 * 
	 * @return channel number
	 */
	public int GetChannels()
	{
		return this.m_nChannels;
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
	 * @brief Get Sample Rate
	 * 
	 * @return sample rate
	 */
	public int GetSampleRate()
	{
		return this.m_nSampleRate;
	}	
	
	/** 
	 * @brief Set Bits Per Sample
	 * 
	 * @param nBitsPerSample Bits Per Sample value
	 */
	public void SetBitsPerSample(int nBitsPerSample)
	{
		this.m_nBitsPerSample = nBitsPerSample;
	}	
	
	/** 
	 * @brief Set Channel Number
	 * 
	 * @param nChannels channel number
	 */
	public void SetChannels(int nChannels)
	{
		this.m_nChannels = nChannels;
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
	 * @brief Set Sample Rate
	 * 
	 * @param nSampleRate sample rate
	 */
	public void SetSampleRate(int nSampleRate)
	{
		this.m_nSampleRate = nSampleRate;
	}	
}
