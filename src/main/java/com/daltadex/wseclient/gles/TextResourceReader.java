/*
 * Reads a raw Android resource as text, line by line, and appends a newline after each line, so
 * every kind of line ending becomes \n. On an I/O error or a missing resource it logs the error
 * and returns what was read so far, which may be empty.
 */
package com.daltadex.wseclient.gles;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextResourceReader {
 private static final String TAG = "TextResourceReader";

	public static String readTextFileFromResource(Context context, int resourceId) {
	  StringBuilder body = new StringBuilder();
	  
	  try (InputStream inputStream = context.getResources().openRawResource(resourceId);
	   InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
	   BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
	   
	   String line;
	   
	   while ((line = bufferedReader.readLine()) != null) {
	    body.append(line);
	    body.append("\n");
	   }
	  }
	  catch (IOException e) {
		  Log.e(TAG, e.toString());
	  } catch (Resources.NotFoundException nfe) {
		  Log.e(TAG, nfe.toString());
	  }
	  return body.toString();
	 }
	
}
