/*
 * Holds plain statistic records for connections, network sessions, audio, video, screen sharing,
 * memory, CPU and bandwidth analysis, and turns them into JSON. A static reflective helper maps
 * each declared field of a record to a key with that field's name. The composite records call it
 * once per nested record and put each result under a fixed key such as videoConn or audioInNet.
 * SharingStatistics also works the other way, filling its records from a nested JSON string, and
 * flattens video and capture stats into one object per side. Each method that builds or reads JSON
 * prints a JSONException and does not throw it.
 */
package com.daltadex.wme;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaStatistics 
{
	/**
	 * Fixed lengths for the arrays below: 20 thread slots, 16 core slots, 20 entries per
	 * bandwidth-change list and 21 histogram cells; arrays get these sizes whatever counts the
	 * records hold.
	 */
	static public final int MAX_TOP_THREADS = 20;
	static public final int MAX_CORES_NUMBER = 16;
	static public final int MAX_AGGRESMOOTH_ITEM_NUMBERS = 20;
	static public final int HISTOGRAM_CELL_NUMBERS = 21;
	
	/**
	 * a helper function for jsonfy a statistic struct item
	 */
	public static <T> JSONObject to_json(T obj)
	{
		JSONObject jsonObject = new JSONObject();
		try {
			// getClass throws NullPointerException on a null argument, and that exception is not
			// caught. No setAccessible call is made, so a non-public field makes get throw
			// IllegalAccessException; the catch then ends the loop and the fields after it are
			// left out. The records here declare only public fields.
			Field[] fields = obj.getClass().getDeclaredFields(); // public, protected and private fields
			for (Field f : fields) {
				// Field.get boxes primitives, so a long becomes Long and a float becomes Float;
				// org.json drops the key for a null value and rejects NaN or infinite numbers with
				// a JSONException.
				jsonObject.put(f.getName().toString(), f.get(obj));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) { 
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		// Returned even after a caught exception, holding whatever fields were put before it.
		return jsonObject;
	}

	/**
	 * with statistics structure for all different kinds of statistics
	 */
	static public class ConnectionStats
	{
		/**
		 * The reflective helper turns each field name into a JSON key, so renaming a field here
		 * changes the output keys; from_json reads the same names back for screen sharing.
		 */
		public long uRTPReceived;
		public long uRTPSent;
		public long uRTCPReceived;
		public long uRTCPSent;
		public String remoteIp = "";							
		public String localIp = "";								
		public long uRemotePort;
		public long uLocalPort;

		public String connectionType = "";	//the connection type when NAT traversal succeed
		public long timeConnecting; // when the connecting message is sent out 
		public long timeConnected;	// when the connection is ready to use 	
		public long timeBound;	// when the connection is bound 			
		public long timeSent;	// when the first packet is sent out		
		public long timeReceived;	// when the first packet is received		
	} 

	static public class NetworkStatistics
	{
		/**
		 * from_json fills every field here except uAdaptedFrames, uDroppedFrames and
		 * uMaxBufferedMs, which keep their previous values.
		 */
		public float fLossRatio;
		public long uJitter;
		public long uRoundTripTime;
		public long uBytes;
		public long uPackets;
		public long uFailedIOPackets;
		public long uBitRate;
		public long uOOOPackets;
		public long uDupPackets;
		public long uLostPackets;
		public long uAdaptedFrames;
		public long uDroppedFrames;
		public long uMaxBufferedMs;
		public long uRRtimeWindowMs;
		public long uFECLevel;
		public long uFECRecoveredPackets;
		public long uFECBitRate;
		public float fRTPDropRatio;					// average missing rate
		public float fFECResidualLoss;				// loss rate after FEC recover	
		public long uEvaluatedBW;
		public long uFECBW;
	};

	static public class ScreenCaptureStats 
	{
		/**
		 * Filled by from_json from the capturer object's average_captured_time and
		 * total_captured_frames keys.
		 */
		public long uMsAverageCaptureTime;
		public long uTotalCapturedFrames;
	};		
	
	static public class VideoStatistics
	{	
		/**
		 * Unlike the sharing record, these fields start null and must all be set before to_json,
		 * because only JSONException is caught and a null makes the helper throw.
		 */
		public ConnectionStats mConnection;	
		public NetworkStatistics mLocalSession;
		public NetworkStatistics mRemoteSession;
		public long mRemoteTrackCount;
		public VideoStats mRemote;
		public VideoStats mLocal;
		
		public JSONObject to_json()
		{
			JSONObject json = new JSONObject();
			try
			{
				json.put("videoConn", MediaStatistics.to_json(mConnection));
				// Remote session stats go under the incoming key and local session stats under the
				// outgoing key.
				json.put("videoInNet", MediaStatistics.to_json(mRemoteSession));
				json.put("videoOutNet", MediaStatistics.to_json(mLocalSession));
				JSONObject tmp = MediaStatistics.to_json(mRemote);
				// The track count goes into the remote video object rather than under its own key,
				// e.g. {..., "uWidth":640, "trackCount":2}.
				tmp.put("trackCount", mRemoteTrackCount);
				json.put("videoRemote", tmp);
				json.put("videoLocal", MediaStatistics.to_json(mLocal));

			} catch(JSONException e)
			{
				e.printStackTrace();
			}
			return json;
		}
	}
	
	// data structure for sharing media statistics
	static public class SharingStatistics
	{
		/**
		 * Created eagerly, like both ScreenStats in the constructor, so from_json can write
		 * straight into nested fields without null checks.
		 */
		public ConnectionStats mConnection = new ConnectionStats();	
		public NetworkStatistics mScreenInNet = new NetworkStatistics();
		public NetworkStatistics mScreenOutNet = new NetworkStatistics();
		public ScreenStats mRemote;
		public ScreenStats mLocal;
		
		public SharingStatistics()
		{
			mLocal = new ScreenStats();
			mRemote = new ScreenStats();
		}
		
		// copies all keys of json2 into json1 and returns json1
		public JSONObject MergeTwoJsonObject(JSONObject json1, JSONObject json2)
		{
			JSONObject json = new JSONObject();
			json = json1;
			try
			{
				// json1 is changed in place and returned; for a key present in both, json2's value
				// overwrites it. A JSONException partway leaves only the keys copied so far.
				for (Iterator<String> it = json2.keys(); it.hasNext(); )
				{
					String key = it.next();
					json.put(key, json2.get(key));
				}
			}catch (JSONException e)
			{
				e.printStackTrace();
			}
			
			return json;
			
		}
		
		/**
		 * Expects common with screenConn, screenInNet and screenOutNet, sharer with video and
		 * capturer, and viewer with video. A missing key or an unparsable number stops the update
		 * at that point: fields assigned earlier keep their new values, the rest keep their old
		 * ones, and the error is only printed.
		 */
		public void from_json(String jsonString)
		{
			try {
				JSONObject share = new JSONObject(jsonString);
				JSONObject commJson = share.getJSONObject("common");
				JSONObject screenConnJson = commJson.getJSONObject("screenConn");
				JSONObject screenInNetJson = commJson.getJSONObject("screenInNet");
				JSONObject screenOutNetJson = commJson.getJSONObject("screenOutNet");
				JSONObject sharer = share.getJSONObject("sharer");
				JSONObject sharerVideo = sharer.getJSONObject("video");
				JSONObject capturer = sharer.getJSONObject("capturer");
				// Capture stats are written before viewer is looked up, so they are updated even
				// when viewer is missing.
				mLocal.mScreenCaptureStats.uMsAverageCaptureTime = capturer.getLong("average_captured_time");
				mLocal.mScreenCaptureStats.uTotalCapturedFrames = capturer.getLong("total_captured_frames");
				JSONObject viewer = share.getJSONObject("viewer");
				JSONObject viewerVideo = viewer.getJSONObject("video");
				mConnection.uRTPReceived = screenConnJson.getLong("uRTPReceived");
				mConnection.uRTPSent = screenConnJson.getLong("uRTPSent");
				mConnection.uRTCPReceived = screenConnJson.getLong("uRTCPReceived");
				mConnection.uRTCPSent = screenConnJson.getLong("uRTCPSent");
				mConnection.remoteIp = screenConnJson.getString("remoteIp");
				mConnection.localIp = screenConnJson.getString("localIp");
				mConnection.uRemotePort = screenConnJson.getLong("uRemotePort");
				mConnection.uLocalPort = screenConnJson.getLong("uLocalPort");
				
				// Floats are fetched as strings and then parsed; org.json getString turns a stored
				// number into text, so both 0.25 and "0.25" give 0.25f.
				mScreenInNet.fLossRatio = Float.parseFloat(screenInNetJson.getString("fLossRatio"));
				mScreenInNet.uJitter = screenInNetJson.getLong("uJitter");
				mScreenInNet.uRoundTripTime = screenInNetJson.getLong("uRoundTripTime");
				mScreenInNet.uBytes = screenInNetJson.getLong("uBytes");
				mScreenInNet.uPackets = screenInNetJson.getLong("uPackets");
				mScreenInNet.uFailedIOPackets = screenInNetJson.getLong("uFailedIOPackets");
				mScreenInNet.uBitRate = screenInNetJson.getLong("uBitRate");
				mScreenInNet.uOOOPackets = screenInNetJson.getLong("uOOOPackets");
				mScreenInNet.uDupPackets = screenInNetJson.getLong("uDupPackets");
				mScreenInNet.uLostPackets = screenInNetJson.getLong("uLostPackets");
				mScreenInNet.uRRtimeWindowMs = screenInNetJson.getLong("uRRtimeWindowMs");
				mScreenInNet.uFECLevel = screenInNetJson.getLong("uFECLevel");
				mScreenInNet.uFECRecoveredPackets = screenInNetJson.getLong("uFECRecoveredPackets");
				mScreenInNet.uFECBitRate = screenInNetJson.getLong("uFECBitRate");
				mScreenInNet.fRTPDropRatio = Float.parseFloat(screenInNetJson.getString("fRTPDropRatio"));
				mScreenInNet.fFECResidualLoss = Float.parseFloat(screenInNetJson.getString("fFECResidualLoss"));
				mScreenInNet.uEvaluatedBW = screenInNetJson.getLong("uEvaluatedBW");
				mScreenInNet.uFECBW = screenInNetJson.getLong("uFECBW");

				mScreenOutNet.fLossRatio = Float.parseFloat(screenOutNetJson.getString("fLossRatio"));
				mScreenOutNet.uJitter = screenOutNetJson.getLong("uJitter");
				mScreenOutNet.uRoundTripTime = screenOutNetJson.getLong("uRoundTripTime");
				mScreenOutNet.uBytes = screenOutNetJson.getLong("uBytes");
				mScreenOutNet.uPackets = screenOutNetJson.getLong("uPackets");
				mScreenOutNet.uFailedIOPackets = screenOutNetJson.getLong("uFailedIOPackets");
				mScreenOutNet.uBitRate = screenOutNetJson.getLong("uBitRate");
				mScreenOutNet.uOOOPackets = screenOutNetJson.getLong("uOOOPackets");
				mScreenOutNet.uDupPackets = screenOutNetJson.getLong("uDupPackets");
				mScreenOutNet.uLostPackets = screenOutNetJson.getLong("uLostPackets");
				mScreenOutNet.uRRtimeWindowMs = screenOutNetJson.getLong("uRRtimeWindowMs");
				mScreenOutNet.uFECLevel = screenOutNetJson.getLong("uFECLevel");
				mScreenOutNet.uFECRecoveredPackets = screenOutNetJson.getLong("uFECRecoveredPackets");
				mScreenOutNet.uFECBitRate = screenOutNetJson.getLong("uFECBitRate");
				mScreenOutNet.fRTPDropRatio = Float.parseFloat(screenOutNetJson.getString("fRTPDropRatio"));
				mScreenOutNet.fFECResidualLoss = Float.parseFloat(screenOutNetJson.getString("fFECResidualLoss"));
				mScreenOutNet.uEvaluatedBW = screenOutNetJson.getLong("uEvaluatedBW");
				mScreenOutNet.uFECBW = screenOutNetJson.getLong("uFECBW");

				mLocal.mVideoStats.uWidth = sharerVideo.getLong("uWidth");
				mLocal.mVideoStats.uHeight = sharerVideo.getLong("uHeight");
				mLocal.mVideoStats.uStreamNum = sharerVideo.getLong("uStreamNum");
				mLocal.mVideoStats.fFrameRate = Float.parseFloat(sharerVideo.getString("fFrameRate"));
				mLocal.mVideoStats.fBitRate = Float.parseFloat(sharerVideo.getString("fBitRate"));
				mLocal.mVideoStats.fAvgBitRate = Float.parseFloat(sharerVideo.getString("fAvgBitRate"));
				mLocal.mVideoStats.uIDRReqNum = sharerVideo.getLong("uIDRReqNum");
				// Both IDR fields read the uIDRSentNum key, so they hold the same value after
				// parsing.
				mLocal.mVideoStats.uIDRSentRecvNum = sharerVideo.getLong("uIDRSentNum");
				mLocal.mVideoStats.uIDRSentNum = sharerVideo.getLong("uIDRSentNum");
				mLocal.mVideoStats.fDecoderFrameDropRatio = Float.parseFloat(sharerVideo.getString("fDecoderFrameDropRatio"));
				mLocal.mVideoStats.uRenderFrameCount = sharerVideo.getLong("uRenderFrameCount");
				mLocal.mVideoStats.uEncodeFrameCount = sharerVideo.getLong("uEncodeFrameCount");

				// The viewer side reads uProfile but not uStreamNum or uEncodeFrameCount, which
				// keep their earlier values.
				mRemote.mVideoStats.uWidth = viewerVideo.getLong("uWidth");
				mRemote.mVideoStats.uHeight = viewerVideo.getLong("uHeight");
				mRemote.mVideoStats.fFrameRate = Float.parseFloat(viewerVideo.getString("fFrameRate"));
				mRemote.mVideoStats.fBitRate = Float.parseFloat(viewerVideo.getString("fBitRate"));
				mRemote.mVideoStats.fAvgBitRate = Float.parseFloat(viewerVideo.getString("fAvgBitRate"));
				mRemote.mVideoStats.uIDRReqNum = viewerVideo.getLong("uIDRReqNum");
				// Both fields read the uIDRRecvNum key.
				mRemote.mVideoStats.uIDRSentRecvNum = viewerVideo.getLong("uIDRRecvNum");
				mRemote.mVideoStats.uIDRRecvNum = viewerVideo.getLong("uIDRRecvNum");
				mRemote.mVideoStats.fDecoderFrameDropRatio = Float.parseFloat(viewerVideo.getString("fDecoderFrameDropRatio"));
				mRemote.mVideoStats.uRenderFrameCount = viewerVideo.getLong("uRenderFrameCount");
				mRemote.mVideoStats.uProfile = viewerVideo.getLong("uProfile");
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		}
		public JSONObject to_json()
		{
			JSONObject json = new JSONObject();
			try
			{
				JSONObject tmp = new JSONObject();
				json.put("shareConn", MediaStatistics.to_json(mConnection));
				json.put("shareInNet", MediaStatistics.to_json(mScreenInNet));
				json.put("shareOutNet", MediaStatistics.to_json(mScreenOutNet));
				// Video stats and capture stats are merged into one flat object, so uWidth and
				// uMsAverageCaptureTime sit side by side; the two records share no field name, so
				// nothing is overwritten.
				json.put("shareLocal", MergeTwoJsonObject(MediaStatistics.to_json(mLocal.mVideoStats), MediaStatistics.to_json(mLocal.mScreenCaptureStats)));
				json.put("shareRemote", MergeTwoJsonObject(MediaStatistics.to_json(mRemote.mVideoStats), MediaStatistics.to_json(mRemote.mScreenCaptureStats)));

			} catch(JSONException e)
			{
				e.printStackTrace();
			}
			return json;
		} 
	}
	
	static public class AudioStats
	{
		/**
		 * Serialised only by reflection under audioRemote and audioLocal; bEnableCodecFEC becomes
		 * a JSON boolean.
		 */
		public long codecType;
		public long uJitterDropMs;
		public boolean bEnableCodecFEC;
		public long uCodecFECRecoveredPackets;
		public long uBitRate;
	};

	static public class VideoStats
	{
		/**
		 * Shared by camera video and screen sharing; from_json never sets bHWEnable,
		 * uCapturedFrames or uEcNumCount, which keep their defaults.
		 */
		public boolean bHWEnable;
		public long uWidth;
		public long uHeight;
		public long uStreamNum;
		public float fFrameRate;
		public float fBitRate;
		public float fAvgBitRate;
		public long uIDRReqNum;
		public long uIDRSentRecvNum;
		public long uIDRSentNum;
		public long uIDRRecvNum;
		public float fDecoderFrameDropRatio;		// decoder
		public long uRenderFrameCount;
		public long uEncodeFrameCount;
		public long uCapturedFrames;
		public long uEcNumCount;
		public long uProfile;
	};

	static public class ScreenStats
	{
		public ScreenStats()
		{
			// Both parts are created here so SharingStatistics can fill them and to_json can merge
			// them without null checks.
			mVideoStats = new VideoStats();
			mScreenCaptureStats = new ScreenCaptureStats();
		}
		public VideoStats mVideoStats;
		public ScreenCaptureStats mScreenCaptureStats;
	}
	
	static public class AudioStatistics
	{
		/**
		 * These start null, like the video record's, and all five must be set before to_json.
		 */
		public ConnectionStats mConnection;
		public NetworkStatistics mLocalSession;
		public NetworkStatistics mRemoteSession;
		public AudioStats mLocal;
		public AudioStats mRemote;
		
		public JSONObject to_json()
		{
			JSONObject json = new JSONObject();
			try
			{
				json.put("audioConn", MediaStatistics.to_json(mConnection));
				// As with video, the remote session is reported as incoming and the local session
				// as outgoing.
				json.put("audioInNet", MediaStatistics.to_json(mRemoteSession));
				json.put("audioOutNet", MediaStatistics.to_json(mLocalSession));
				json.put("audioRemote", MediaStatistics.to_json(mRemote));
				json.put("audioLocal", MediaStatistics.to_json(mLocal));

			}catch(JSONException e){
				e.printStackTrace();
			}
			return json;
		}
	}

	static public class MemoryUsage
	{
		public long uMemoryUsed;
		public long uMemoryTotal;
		/**
		 * Keys come straight from these field names, spelled as they are.
		 */
		public float fMemroyUsage;
		public long uProcessMemroyUsed;
	
		public JSONObject to_json()
		{
			// Serialises this record by reflection, so its keys are its four field names.
			return MediaStatistics.to_json(this);
		}
	};

	static public class CpuUsage
	{
	    public int nCores;
	    public int nThreads;
	    /**
	     * Both arrays keep their fixed lengths whatever nCores and nThreads say, and pThreadUsages
	     * slots stay null until assigned.
	     */
	    public float[] pfCores = new float[MAX_CORES_NUMBER];
	    public ThreadUsage[] pThreadUsages = new ThreadUsage[MAX_TOP_THREADS];
	    public float fTotalUsage;
	    public float fProcessUsage;
	    
		public JSONObject to_json()
		{
			return MediaStatistics.to_json(this);
		}
	};

	static public class ThreadUsage 
	{
		public String szThreadName;
		public float fUsage;
	};
	
	static public class NetworkMetricStats
	{
	    public double[] histo = new double[HISTOGRAM_CELL_NUMBERS];
	    public double mean;
	    public double stddev;
	    public double cov;
	}
	static public class AggregateNetworkMetricStats
	{
		/**
		 * Each metric object is allocated up front, so to_json can serialise all six without null
		 * checks.
		 */
		public NetworkMetricStats estibw = new NetworkMetricStats();
		public NetworkMetricStats recvrate = new NetworkMetricStats();
		public NetworkMetricStats sendrate = new NetworkMetricStats();
		public NetworkMetricStats lossrate = new NetworkMetricStats();
		public NetworkMetricStats rtt = new NetworkMetricStats();
		public NetworkMetricStats qdelay = new NetworkMetricStats();
		public AggressiveData[] upgrading = new AggressiveData[MAX_AGGRESMOOTH_ITEM_NUMBERS];
		public SmoothData[] downgrading = new SmoothData[MAX_AGGRESMOOTH_ITEM_NUMBERS];
		public OscillationData[] oscillation = new OscillationData[MAX_AGGRESMOOTH_ITEM_NUMBERS];
		/**
		 * Number of valid leading entries in the matching array; to_json emits only indices below
		 * it, so a count above 20 throws ArrayIndexOutOfBoundsException, and each slot under the
		 * count must be non-null.
		 */
		public int upgradingSize = 0;
		public int downgradingSize = 0;
		public int oscillationSize = 0;
		public float stability;
		public float bandwidthusage;
		
	    
	    public JSONObject to_json()
	    { 
	    	JSONObject json = new JSONObject();
			try
			{
				json.put("estibw", MediaStatistics.to_json(this.estibw));
				json.put("recvrate", MediaStatistics.to_json(this.recvrate));
				json.put("sendrate", MediaStatistics.to_json(this.sendrate));
				json.put("lossrate", MediaStatistics.to_json(this.lossrate));
				json.put("rtt", MediaStatistics.to_json(this.rtt));
				json.put("qdelay", MediaStatistics.to_json(this.qdelay));
				
				JSONArray upgradingArray = new JSONArray();
				// Example: upgradingSize 3 emits upgrading[0], [1] and [2] as a three-element
				// array; slots at or past the count are never read.
				for (int i=0; i<this.upgradingSize; i++)
					upgradingArray.put(MediaStatistics.to_json(this.upgrading[i]));
				json.put("upgrading", upgradingArray);
				
				JSONArray downgradingArray = new JSONArray();
				for (int i=0; i<this.downgradingSize; i++)
					downgradingArray.put(MediaStatistics.to_json(this.downgrading[i]));
				json.put("downgrading", downgradingArray);
				
				JSONObject temp = new JSONObject();
				// Wrapped in an object under the key float, so stability 0.5 appears as
				// "stability":{"float":0.5}.
				temp.put("float",this.stability);
				json.put("stability",temp);
				
				temp = new JSONObject();
				temp.put("float",this.bandwidthusage);
				json.put("bandwidthusage",temp);
			} catch(JSONException e)
			{
				e.printStackTrace();
			}
			return json;
	    }
	}
	static public class OscillationData
	{
	    /**
	     * Entry type of the oscillation array.
	     */
	    public long timecost;
	    public double start_bw;
	    public double end_bw;
	    public double oscillation;
	    
	};
	static public class SmoothData
	{
		/**
		 * Entries of downgrading; each is serialised by the reflective helper, with keys timecost,
		 * start_bw, end_bw and smoothness.
		 */
		public long timecost;
	    public double start_bw;
	    public double end_bw;
	    public double smoothness;
	    
	};
	static public class AggressiveData
	{
		/**
		 * Entries of upgrading, serialised the same way with aggressiveness as the fourth key.
		 */
		public long timecost;
		public double start_bw;
		public double end_bw;
		public double aggressiveness;
		
	};
	
}
