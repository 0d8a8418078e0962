/*
 * Wraps one android.hardware.Camera device: init opens it by id and binds its preview to a
 * SurfaceTexture on RenderThread's texture, setFormat applies format, size and frame rate, and
 * start/stop run the preview. Frames leave in two ways: texture frames go to RenderThread with a
 * rotation, and raw byte frames go to native code through updateCaptureData with the handle from
 * setHandle. The expected order is init, setFormat, then start, and stop and uninit undo them.
 * mPreviewLock is shared by stop and onPreviewFrame, and the static display rotation feeds the
 * orientation of every instance.
 */
package com.daltadex.wseclient;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.graphics.SurfaceTexture.OnFrameAvailableListener;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.ErrorCallback;
import android.hardware.Camera.PreviewCallback;
import android.os.Build;
import android.view.Surface;

import com.daltadex.wseclient.grafika.RenderThread;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class WseCameraCapture implements PreviewCallback, ErrorCallback, OnFrameAvailableListener
{    
    static final String  TAG = "WseCameraCapture";
    /**
     * A fixed fps range only scores in decideCandidateFpsPriority when it is strictly closer than
     * this to the request: asking for 15, range 15000-15000 gives |15-15| = 0 and scores 3, but
     * 18000-18000 gives 3 and scores 0.
     */
    private static final int TOLERABLE_FPS_OFFSET = 3; // define tolerable difference between support fps and real fps
    
    static final int iCAMERA_FACING_BACK = 0;
    static final int iCAMERA_FACING_FRONT = 1;
    
    /**
     * Static, so shared by all instances; set after a successful open in init, cleared in uninit,
     * and only logged when an open fails.
     */
    public static boolean mbOccupiedByMe = false;
    boolean mbStabilization = false;
    
    int  mCameraId;
    int  mVideoType;
    int  mWidth;
    int  mHeight;
    int  mFrameRate;
    int  mCameraFacing;
    int  mCameraOrientation;
    /**
     * Opaque handle passed to the native calls; stays 0 until setHandle is called.
     */
    long mNativeCameraHandle;
    
    /**
     * True means frames arrive through buffers queued with addCallbackBuffer and reused; false
     * uses setPreviewCallback instead. init chooses the mode per device.
     */
    boolean mUseExternalBuffer;
    public final static int PREVIEWBUFFERNUM = 3;
    ByteBuffer[] mPreviewBuffer = null;
    /**
     * Current capacity of each entry of mPreviewBuffer, so start reallocates only when a larger
     * frame is needed.
     */
    int mPreviewBufferSize = 0;
    
    Camera mCamera;
    /**
     * True only between a successful startPreview and stop; it gates onPreviewFrame, the restart
     * in setFormat and setStabilization.
     */
    boolean mCameraPreview;
    
    /**
     * stop holds this for its whole teardown, while onPreviewFrame only tries it, so a frame
     * arriving during stop is dropped instead of blocking the camera callback.
     */
    private final ReentrantLock mPreviewLock = new ReentrantLock();
    
	SurfaceTexture mSurfaceTexture;
	int            mTextureId;
	
	/**
	 * Read only by start, so a change takes effect on the next start.
	 */
	boolean 	   mEnableDataCallback;
	
	/**
	 * Display rotation in degrees (0, 90, 180 or 270), static and shared by all instances.
	 */
	static int 	   mDisplayRotation;
	static WseCameraCapture mStaticThis;
	
	/**
	 * Maps a Surface rotation constant to degrees; an unknown value keeps the previous rotation,
	 * because tmp starts as the current value, and logs a warning.
	 */
	public static void setDisplayRotation(int rotation){
		int tmp = mDisplayRotation;
        switch (rotation) {
            case Surface.ROTATION_0:
            	tmp = 0;
            	break;
            case Surface.ROTATION_90:
            	tmp = 90;
            	break;
            case Surface.ROTATION_180:
            	tmp = 180;
            	break;
            case Surface.ROTATION_270:
            	tmp = 270;
            	break;
            default:
            	WseLog.w(TAG, "display rotation param is invalid," + rotation);
            	break;
        }
        if(mDisplayRotation != tmp){
        	mDisplayRotation = tmp;
        	WseLog.i(TAG, "display rotation is " + mDisplayRotation);
        }
	}
	/**
	 * Same as getVideoOrientation except the front-camera sum is subtracted from 360: orientation
	 * 270 with display 180 gives 360 - 90 = 270.
	 */
	private int getVideoOrientation2() {
		int degrees = 0;
        if(mCameraFacing == iCAMERA_FACING_FRONT)
        	degrees = 360 - (mCameraOrientation + mDisplayRotation)%360;
        else 
        	degrees = mCameraOrientation - mDisplayRotation + 360;
        return degrees%360;
    }
	private int debugFirstRaw = 0;
	private int debugFirstTexture = 0;
    /**
     * Called when the camera writes a new frame into the SurfaceTexture; it stamps the arrival
     * time and hands the texture to RenderThread, dropping the frame if the render thread is not
     * running.
     */
    public void onFrameAvailable(SurfaceTexture st){
    	if (debugFirstTexture == 0){
    		debugFirstTexture = (int) System.currentTimeMillis();
    		WseLog.i(TAG, "1st preview texture");
    	}
    	StatusController.instance().updateLastMoment(StatusController.KEY_LAST_MOMENT__PREVIEW_ARRIVE, System.currentTimeMillis());

    	
    	if (!RenderThread.renderThreadIsRunning()){
    		WseLog.e(TAG, "RenderThread is not running");
    		return;
    	}
    	
		// Rotation is pushed on every frame, so a display rotation change applies from the next
		// frame.
		RenderThread.renderThreadSetRotation(getVideoOrientation());
    	if(st != null)
    		RenderThread.renderThreadTextureFrameAvailable(st, mTextureId);
    }

    /**
     * Server death and eviction are forwarded to native code with the current handle; any other
     * error code is only logged.
     */
    public void onError(int error, Camera camera){
    	switch (error) {
    	case Camera.CAMERA_ERROR_SERVER_DIED:
    		WseLog.w(TAG, "World end! media server died");
    		notifyCameraDie(mNativeCameraHandle);
    		break;
    	case Camera.CAMERA_ERROR_EVICTED:
    		WseLog.w(TAG, "Bad Luck! camera is evicted");
    		notifyCameraErrorEvicted(mNativeCameraHandle);
    		break;
    	default:
    		WseLog.i(TAG, "onError " + error);
    		break;
    	}
    }
    
    private static native void notifyCameraErrorEvicted(long nativeCameraHandle);
     
    private static native void notifyCameraDie(long nativeCameraHandle);

	/**
	 * Receives raw preview bytes and passes them to native code only when the lock is free and
	 * preview is on.
	 */
	public void onPreviewFrame(byte[] data, Camera camera){
		
		if (debugFirstRaw == 0){
			debugFirstRaw = (int) System.currentTimeMillis();
			WseLog.i(TAG, "1st preview raw data");
		}
		
        if(mPreviewLock.tryLock()) {
            try {
                // Returning here still runs the finally block, so the lock is always released.
                if((!mCameraPreview) || (null == data) || (null == camera))
                    return;
                
		        int videoOrientation = getVideoOrientation();

		        //pass video data to native
		        updateCaptureData(mNativeCameraHandle, data, mWidth, mHeight, mVideoType, videoOrientation);
		        //one-shot buffer, add the buffer again
		        if(mUseExternalBuffer) {
		            mCamera.addCallbackBuffer(data);                	
		        }
            }
            catch(Exception e) {
            	WseLog.w(TAG, "onPreviewFrame, exception = " + e);                	
            }
            finally {
                mPreviewLock.unlock();
            }	
        }
    }

    // init and construction functions
    public WseCameraCapture(int id){
        // Only records the id; the camera is not opened until init.
        mCameraId = id;
        mVideoType = 0;
        mWidth = 0;
        mHeight = 0;
        mFrameRate = 0;
        mCameraFacing = 0;
        mCameraOrientation = 0;
        mNativeCameraHandle = 0;
        mUseExternalBuffer = true;
        mPreviewBuffer = new ByteBuffer[PREVIEWBUFFERNUM];
        mCameraPreview = false;
        mSurfaceTexture = null;
        mTextureId      = -1;
		mEnableDataCallback = true;
		// The static reference always points at the most recently constructed instance.
		mStaticThis 	= this;
    }
    
    public void setHandle(long handle){
    	// The handle is also given to RenderThread; uninit resets RenderThread's copy to 0 but
    	// keeps this field.
    	mNativeCameraHandle = handle;
    	RenderThread.renderThreadSetCameraCaptureHandle(mNativeCameraHandle);
    }
    /**
     * uninit drops the preview, format and buffers, so the caller must call setFormat and start
     * again after a successful switch.
     */
    public boolean changeDevice(int id){
    	WseLog.i(TAG,  "changeDevice begin, deviceID = " + id);
    	uninit();
    	mCameraId = id;
    	boolean ret = init();
    	WseLog.i(TAG,  "changeDevice end, result = " + ret);
    	return ret;
    }

    /**
     * Returns true at once if a camera is already open, without redoing any setup. A failure to
     * attach the preview texture is only logged, and init still returns true.
     */
    public boolean init(){
        WseLog.i(TAG,  "init ++");
     
        if (mCamera != null)
        	return true;
    	
        WseLog.i(TAG,  "init, sdkInt = " + Build.VERSION.SDK_INT);
        try{
        	mCamera = Camera.open(mCameraId); 
        }catch(Exception e){
        	WseLog.w(TAG,  "init, open Camera fail, deviceID = " + mCameraId + ", exception = " + e.toString());
        	WseLog.e(TAG,  "init, my occupy? " + mbOccupiedByMe);
        	WseEngine.printAllProcess();
        	return false;
        }
        WseLog.i(TAG,  "init, deviceID = " + mCameraId + ", Camera = " + mCamera);
        if (mCamera == null)
        	return false;
        
        mbOccupiedByMe = true;
        
        CameraInfo cameraInfo = new CameraInfo();
        // Facing and mounting orientation drive getVideoOrientation and the mirror rule.
        Camera.getCameraInfo(mCameraId, cameraInfo);
        mCameraFacing = cameraInfo.facing;
        mCameraOrientation = cameraInfo.orientation;

     	try {
     		// The SurfaceTexture is bound to RenderThread's GL texture so camera frames land where
     		// the renderer draws from; it is created once and reused while it is not null.
     		mTextureId = RenderThread.renderThreadGetTextureId();
            if (mSurfaceTexture == null)
            	mSurfaceTexture = new SurfaceTexture(mTextureId);
            mSurfaceTexture.setOnFrameAvailableListener(this);
     		WseLog.i(TAG, "init, setPreviewTexture, textureId = " + Integer.toString(mTextureId));
     		mCamera.setPreviewTexture(mSurfaceTexture);
     	} catch (Exception e) {
     		WseLog.w(TAG, "init, setPreviewTexture with exception = " + e);
     	}
     	
        // These models use setPreviewCallback instead of queued buffers.
        if(android.os.Build.BRAND.equalsIgnoreCase("samsung")&&(android.os.Build.MODEL.equalsIgnoreCase("GT-P7500")||
            					   android.os.Build.MODEL.equalsIgnoreCase("GT-P7510"))) {
            WseLog.i(TAG,  "[NOT ALLOC PREVIEW BUFFER]Samsung GT-P7500 or GT-P7510");
            mUseExternalBuffer = false;
        }
        else
            mUseExternalBuffer = true;
        if(android.os.Build.BRAND.equalsIgnoreCase("FUJITSU")&&(android.os.Build.MODEL.equalsIgnoreCase("FAR7"))){
            WseLog.i(TAG,  "[NOT ALLOC PREVIEW BUFFER]Fujitsu FAR7");
            mUseExternalBuffer = false;
        }
        
        mCamera.setErrorCallback(this);
        
        // Resumes the status periods that uninit pauses.
        StatusController.instance().pausePeriod(false);
                
        WseLog.i(TAG,  "init --");
        return true; 
    }
    
    /**
     * Stops preview, clears format and buffers, detaches and releases the SurfaceTexture, then
     * releases the camera. The status periods are stopped and paused even when no camera was open.
     */
    public void uninit(){
    	WseLog.i(TAG,  "uninit ++, deviceID = " + mCameraId + ", Camera = " + mCamera);
        if (mCamera != null){
        	stop();

            mVideoType = 0;
            mWidth     = 0;
            mHeight    = 0;
            mFrameRate = 0;
            mPreviewBufferSize = 0;
            for(int i=0; i<PREVIEWBUFFERNUM; i++) {
                mPreviewBuffer[i] = null;
            }
            if (mSurfaceTexture != null){
            	try {
            		WseLog.i(TAG,  "uninit, clear preview texture");
            		// The camera is detached from the texture before the texture is released, so
            		// it never targets a released texture.
            		mCamera.setPreviewTexture(null);
            	} catch (Exception e) {
            		WseLog.w(TAG, "uninit, setPreviewTexture null with exception = " + e);
            	}
            	WseLog.i(TAG,  "uninit, clear texture callback");
            	mSurfaceTexture.setOnFrameAvailableListener(null);
            	
               	WseLog.i(TAG,  "uninit, release surface texture");
            	mSurfaceTexture.release();
            	mSurfaceTexture = null;
            }
            
            try {
                WseLog.i(TAG,  "uninit, release Camera.");
                mCamera.release();
                WseLog.i(TAG,  "uninit, release Camera over.");
            }
            catch(Exception e) {
            	WseLog.w(TAG,  "uninit, release Camera with exception = " + e);
            }
            
            mCamera    = null;
            
            RenderThread.renderThreadSetCameraCaptureHandle(0);
            mbOccupiedByMe = false;
            WseEngine.printCareProcess();
        }
        
        WseLog.d(TAG,  "uninit, eXtra work");
     
        StatusController.instance().stopAllPeriod();
        StatusController.instance().pausePeriod(true);
        
        WseLog.i(TAG,  "uninit --");
    }

	/**
	 * Ranges are in fps times 1000 and are truncated by integer division. Scores: 3 for a fixed
	 * range near the request, 2 for a variable range containing it, 1 for one whose max is above
	 * it, 0 otherwise. Asking for 15, 7500-30000 gives 7-30 and scores 2, 20000-30000 scores 1,
	 * and 5000-10000 scores 0.
	 */
	private int decideCandidateFpsPriority(int[] range, int desiredFrameRate)
	{
		int rangeMin = range[0];
		int rangeMax = range[1];
		if(rangeMin == rangeMax) {
			if(Math.abs(rangeMin / 1000 - desiredFrameRate) < TOLERABLE_FPS_OFFSET)
				return 3;
		}
		else {
			int min = rangeMin / 1000;
			int max = rangeMax / 1000;
			if(min <= desiredFrameRate && max >= desiredFrameRate)
				return 2;
			if(max >= desiredFrameRate)
				return 1;
		}		
		return 0;
	}	
    private void setRobustFPS(int frameRate, Camera.Parameters param) {
    	List<int[]> listRange;
    	try {
    		listRange = param.getSupportedPreviewFpsRange();
    	}
    	catch(Exception e) {
    		WseLog.w(TAG,  "setRobustFPS, getSupportedPreviewFpsRange exception " + e.toString());
    		return;
    	}

    	// Filled by the white-list lookup; the return value tells whether the model handles ranges
    	// with 3A.
    	int[] whiteList = {0, 0};
    	boolean with3A = WseAndroidCameraWhiteList.isPreviewFPSRangeSupportedWell(android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT, whiteList);
    	
		// When the lookup reports no 3A and gives a nonzero entry, a fixed range built from
		// whiteList[0] is set and the search is skipped; if that throws, the search runs instead.
		if(with3A == false && whiteList[0] != 0 && whiteList[1] != 0) {
    			try {
    				WseLog.i(TAG, "setRobustFps whiteList= " + whiteList[0] +"-" + whiteList[1]);
					param.setPreviewFpsRange(whiteList[0], whiteList[0]);
    				return;
    			} catch(Exception e){
    				WseLog.w(TAG,  "setRobustFPS from  whiteList, setPreviewFrameRate exception" + e.toString());
    			}
    		}
		
		
    	int bestIndex = -1;
    	int bestPriority = -1;
    	int index = 0;
    	int best3aIndex = -1;
    	for(int[] i : listRange) {
    		WseLog.i(TAG, "setRobustFPS " + i[0] + "fps  " + i[1]);
    		int priority = decideCandidateFpsPriority(i, frameRate);
    		
    		// Because of >=, ties go to the later entry: two ranges both scoring 2 leave bestIndex
    		// on the second.
    		if(priority >= bestPriority) {
    			bestIndex = index;
    			bestPriority = priority;
    		}
    		// Records the last range that contains the request, tracked only when the model lacks
    		// 3A.
    		if(with3A == false && priority == 2)
   				best3aIndex = index;
    		index++;
    		
    	}
    	
    	// Without 3A, a variable range containing the request wins even over a fixed range scoring
    	// 3. Otherwise bestIndex is used; an empty list leaves it at -1, and the resulting get
    	// failure is caught and logged.
    	if(with3A == false&&best3aIndex >=0){ //if not with 3A, then try best3aIndex
    		try{
    			int[] range = listRange.get(best3aIndex);
    			WseLog.i(TAG,  "setRobustFps = " + range[0] + "-" + range[1]);
    			param.setPreviewFpsRange(range[0], range[1]);
    		} catch(Exception e){
    			WseLog.w(TAG,  "setRobustFPS, setPreviewFrameRate exception" + e.toString());
    		}
    	}
    	else { //with 3A or all fps are not optimal, then try bestIndex
    			try{
    				int[] range = listRange.get(bestIndex);
    				WseLog.i(TAG,  "setRobustFps = " + range[0] + "-" + range[1]);
    				param.setPreviewFpsRange(range[0], range[1]);
    			} catch(Exception e){
    				WseLog.w(TAG,  "setRobustFPS, setPreviewFrameRate exception" + e.toString());
    			}    			
    		
    	}
	
    }

    /**
     * The size is set without checking the supported list; if the camera rejects it,
     * setFormatInternal re-reads the size the camera actually uses.
     */
    private void setRobustSize(int videoWidth, int videoHeight, Camera.Parameters param) {
        try
        {
            /* set preview size blindly */
            param.setPreviewSize(videoWidth, videoHeight);
        }
        catch (Exception e)
        {
            WseLog.w(TAG,  "setRobustSize exception");
        }
     
    }

    private void setRobustColorFormat(int format, Camera.Parameters param) {
        try {
            param.setPreviewFormat(format);
        }
        catch(Exception e) {
            WseLog.w(TAG,  "setPreviewFormat exception");
        }        
    }

    /**
     * Collects format, size, fps and focus into one Parameters object and applies it with a single
     * setParameters. On failure it re-reads the current parameters, so the fields always end up
     * holding what the camera uses, not what was asked.
     */
    private void setFormatInternal(int videoType, int videoWidth, int videoHeight, int frameRate){
        if (mCamera != null) {
        	WseLog.i(TAG,  "setFormat begin, width = " + videoWidth + ", height = " + videoHeight + 
        			", videoType = " + videoType + ", frameRate = " + frameRate);
        
			Camera.Parameters param = null;

			try{
				param = mCamera.getParameters();
			} catch (Exception e){
        		WseLog.w(TAG,  "setFormat, getParameters exception" + e.toString());
			}
	    	if (param == null){
	    		WseLog.w(TAG,  "setFormat, getParameters return NULL");
	    	} else {
				setRobustColorFormat(videoType, param);
	            setRobustSize(videoWidth, videoHeight, param);
	            
	            setRobustFPS(frameRate, param);
            
				List<String> focusModes = param.getSupportedFocusModes();
				// Continuous video focus is set only when the device lists it.
				if ((focusModes != null) && (focusModes.indexOf(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) >= 0))
					param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
				
				try{
					mCamera.setParameters(param);
				}catch(Exception e){
					WseLog.w(TAG,  "setFormat with exception = " + e);
					param = mCamera.getParameters();
				}

            	try{
	                mVideoType = param.getPreviewFormat();
	                Camera.Size size = param.getPreviewSize();
	                mWidth     = size.width;
	                mHeight    = size.height;
	                mFrameRate = param.getPreviewFrameRate();
	                int[] range = new int[2];
	                param.getPreviewFpsRange(range);
            	}catch(Exception e){
            		WseLog.w(TAG,  "setFormat, catch exception: " + e);
            	}
                WseLog.i(TAG,  "setFormat end, " + " mWidth = " + mWidth + ", mHeight = " + mHeight + ", mVideoType = " + mVideoType + ", mFrameRate = "+ mFrameRate);

	            // RenderThread is given the size actually applied, which may differ from the
	            // request.
	            RenderThread.renderThreadSourceChanged(mWidth, mHeight);
            
                
	    	}			
	
        }
        // Reapplies the stored stabilization flag, which setStabilization applies only while
        // preview is stopped, as setFormat arranges.
        if(mbStabilization)
        	setStabilization(mbStabilization);
    }
   
    /**
     * Preview is stopped around the change and restarted only if it was running before.
     */
    public void setFormat(int videoType, int videoWidth, int videoHeight, int frameRate){
        boolean wasPreviewing = mCameraPreview;
        if(wasPreviewing)
        	stop();
    	setFormatInternal( videoType, videoWidth, videoHeight,  frameRate);
        if(wasPreviewing)
        	start();

    }
    
    public int[] getFormat(){
    	WseLog.i(TAG,  "getFormat width = " + mWidth + ", height = " + mHeight + ", VideoType = " + mVideoType + ", FrameRate = " + mFrameRate);
        // Order is type, width, height, frame rate, all read back from the camera.
        return new int[]{ mVideoType, mWidth, mHeight, mFrameRate };    	
    }
    
  /**
   * NV21 uses 12 bits per pixel, so 640x480 needs 460800 bytes. YV12 aligns the luma stride to 16
   * and the chroma stride to 16 after halving: 640x480 gives 640*480 + 320*480/2*2 = 307200 +
   * 153600 = 460800. Any other format returns 0.
   */
  public static int  getPreviewBufferSize(int videoWidth, int videoHeight, int format){
	  int ret = 0;
	  switch (format){
	  case ImageFormat.NV21:{
		  ret = (int) (videoWidth * videoHeight * (((float)ImageFormat.getBitsPerPixel(format)) / 8));		  
		  break;
	  }
	  case ImageFormat.YV12:{
		int ystride = (int) Math.ceil(videoWidth / 16.0) * 16;
		ret = ystride * videoHeight + (int)Math.ceil(ystride / 2 / 16.0) * 16 * (videoHeight) /2*2;
		break;
	  }
	  default:
		  ret = 0; 
	  }
	  
	  return ret;
  }

    public boolean start(){
        // Copied once, so the data-callback setting in force at this call decides the mode for the
        // whole run.
        boolean useBuffers = mEnableDataCallback;
        WseLog.i(TAG,  "start, begin status = " + mCameraPreview + ", data callback = " +
        		useBuffers);
        debugFirstTexture = 0;
        debugFirstRaw = 0;
    	        
        // Does nothing if preview is already running or no camera is open, and returns the current
        // state.
        if ((!mCameraPreview) && (mCamera != null)) {
            if(useBuffers) {
                if(mUseExternalBuffer) {
                    WseLog.i(TAG,  "start, mPreviewBuffer=" + mPreviewBuffer +
                            ", mWidth=" + mWidth + ", mHeight=" + mHeight);


					// Buffers only grow: a smaller later size reuses the existing larger buffers.
					int bufferSize = getPreviewBufferSize(mWidth, mHeight, mVideoType) + 1;

					if (bufferSize > this.mPreviewBufferSize){
						WseLog.i(TAG, "start, reallocate buffer, size=" + bufferSize);
						this.mPreviewBufferSize = bufferSize;
	                	for(int i=0; i<PREVIEWBUFFERNUM; i++) {
		                	this.mPreviewBuffer[i] = null;
	                		try {
	                			this.mPreviewBuffer[i] = ByteBuffer.allocate(bufferSize);
	                		}
	                		catch(OutOfMemoryError e) {
	                			WseLog.w(TAG, "allocate picture buffer for " + this.mWidth + "x" + this.mHeight + " fail");
	                			return false;
	                		}
	                	} 						
					}

                	// All non-null buffers are queued on every start, because stop clears the
                	// buffered callback.
                	for(int i=0; i<PREVIEWBUFFERNUM; i++) {
	                	if(this.mPreviewBuffer[i] != null){
	                		mCamera.addCallbackBuffer(this.mPreviewBuffer[i].array());
	                	}
	                }
	                mCamera.setPreviewCallbackWithBuffer(this);
                }
                else {
                    mCamera.setPreviewCallback(this);
                }
            }

            try {
                WseLog.i(TAG,  "start, startPreview begin");
                mCamera.startPreview();
                // Set only after startPreview returns, so a failed start leaves the state false.
                mCameraPreview = true;
            }
            catch(Exception e) {
                mCameraPreview = false;
            	WseLog.w(TAG,  "start, startPreview with exception = " + e);
            }
            
        }
        WseLog.i(TAG,  "start, end status = " + mCameraPreview);
        return mCameraPreview;
    }

    public void stop(){
    	WseLog.i(TAG,  "stop, begin status = " + mCameraPreview);

        if(!mCameraPreview)
        	return;
        	
        if(mCamera != null) {
            // Taking the lock makes stop wait for any onPreviewFrame in progress before preview
            // and callbacks are torn down.
            mPreviewLock.lock();
            try{
                WseLog.i(TAG,  "stop, stopPreview begin");
                mCamera.stopPreview();
            } catch(Exception e){
                WseLog.w(TAG,  "stop, stopPreview with exception = " + e);
            }
            
            if(mUseExternalBuffer) {
                try{
                	mCamera.setPreviewCallbackWithBuffer(null);
                } catch(Exception e){
                    WseLog.w(TAG,  "stop, setPreviewCallbackWithBuffer with exception = " + e);
                }            	
            }
            else {
                mCamera.setPreviewCallback(null);
            }
        	
            debugFirstTexture = 0;
            debugFirstRaw = 0;
            
            mCameraPreview = false;
            mPreviewLock.unlock();
        }        
        
        WseLog.i(TAG,  "stop, end status = " + mCameraPreview);
    }
      
    public Object getCamera(){
        return mCamera;
    }
    
    // video capture device control parameters
    public void enableSelfPreviewHorizontalMirror(boolean enabled){
    	WseLog.i(TAG, "enableSelfPreviewHorizontalMirror" + enabled);
    	// Mirroring is forced off for anything but the front camera, so a request on the back
    	// camera sends false.
    	if(!enabled || mCameraFacing != iCAMERA_FACING_FRONT){
    		WseLog.i(TAG, "only front camera can enableSelfPreviewHorizontalMirror");
    		enabled = false;
    	}
        RenderThread.renderThreadEnableHorizontalMirror(enabled);
    }
    
    public void enableCVO(boolean enabled){
    	WseLog.i(TAG, "enableCVO " + enabled);
    	RenderThread.renderThreadEnableCVO(enabled);
    }
    
    public void enableDataCallback(boolean enabled){
    	mEnableDataCallback = enabled;
    }
    
    
    /**
     * Front cameras add the display rotation and back cameras subtract it, with 360 added to stay
     * positive. Back at 90 with display 270 gives 90 - 270 + 360 = 180, and front at 270 with
     * display 90 gives 360 % 360 = 0.
     */
    public int getVideoOrientation(){
		int degrees = 0;
        if(mCameraFacing == iCAMERA_FACING_FRONT)
        	degrees = (mCameraOrientation + mDisplayRotation)%360;
        else 
        	degrees = mCameraOrientation - mDisplayRotation + 360;
        return degrees%360;
    }

    
    /**
     * Outputs go through one-element arrays. Width 100 gives a luma stride of ceil(6.25)*16 = 112
     * and a chroma stride of ceil(56/16)*16 = 64.
     */
    public static void getYV12Stride(int width, int[] ystride, int[] cstride){
        int tmpY = (int) Math.ceil(width / 16.0) * 16;
        int tmpC = ((int)Math.ceil((tmpY / 2) / 16.0)) * 16;
        ystride[0] = tmpY;
        cstride[0] = tmpC;
    }
    
    private static native void updateCaptureData(long nativeCameraHandle, byte[] data, int width, int height, int format, int degree);

    /**
     * Refused while previewing, and then the flag is not stored. With no camera open the flag is
     * stored and true returned, and setFormatInternal applies it later. On a device without
     * support the flag is still stored and false returned.
     */
    public boolean setStabilization(boolean enabled) {
        String errStr = null;
      
        if(mCameraPreview) {
            errStr = "setStabliization failed: for camera is in preview";
        }
        else {
            mbStabilization = enabled;
            if(mCamera == null) {
                return true;
            }
            Camera.Parameters param;
            try{
                param = mCamera.getParameters();
            }catch(Exception e) {
                errStr = "setStabilization: Get camera parameters failed";
                WseLog.w(TAG, errStr);
                return false;
            }

            errStr = "setStabilization: this device do not support video stabilization";
            if(param.isVideoStabilizationSupported()) {
            		errStr = null;
            		param.setVideoStabilization(mbStabilization);
            		try{
            			mCamera.setParameters(param);
            		}catch(Exception e) {
            			errStr = "setStabilization:  setParameters faild, exception = " + e.toString();
            			WseLog.w(TAG, errStr);
            			return false;
            		}
            		WseLog.i(TAG, "setStabilization: " + mbStabilization);
            }
        }        

        if(errStr != null) {
            WseLog.w(TAG, errStr);
            return false;
        }
        return true;
    }    
}
