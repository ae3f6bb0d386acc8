/*
 * Handles the screenshot button of a BaseMainFragment. It hides the button, captures the screen,
 * saves the image as a PNG named after AppName in the "path" folder, and opens
 * ScreenCaptureSettings with that file's path. File errors show a try-again message; any other
 * exception shows a not-supported dialog.
 */
package com.obretia.nice.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.obretia.nice.core.screencapture.ScreenCaptureSettings;
import com.obretia.nice.core.screencapture.ScreenCapturer;
import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class ScreenshotClickListener implements android.view.View.OnClickListener {

	final BaseMainFragment itm;
	
    ScreenshotClickListener(BaseMainFragment mainfragment)
    {
        super();
        itm = mainfragment;
    }

	@Override
	public final void onClick(View v) {
        File picFile;
		// Hidden before capture so the button is not in the image; it is shown again only after a
		// successful save.
		itm.screenshotButton .setVisibility(View.GONE);
        ScreenCapturer sc = new ScreenCapturer(itm.getSupportActivity());
        try {
	        	Bitmap bmp = sc.captureScreen();
	        	String dir = itm.preferences.getString("path", "");
	        	// Each capture overwrites the same file. For example, AppName "Demo" gives
	        	// "Demo.png".
	        	String picName = itm.preferences.getString("AppName", "").toString().trim()+".png";
	        	picFile = new File(dir,picName);
	        	FileOutputStream fOut= new FileOutputStream(picFile); 
	        	// PNG is lossless, so the quality value 100 does not change the output.
	        	bmp.compress(Bitmap.CompressFormat.PNG,100 , fOut);
	        	fOut.flush(); 
	        	fOut.close();
			    Intent intent = FragmentHostActivity.intentFor(itm.getSupportActivity(), ScreenCaptureSettings.class);
			    intent.putExtra("filePath",picFile.getAbsolutePath().toString().trim());
			    itm.screenshotButton .setVisibility(View.VISIBLE);
			    itm.startActivity(intent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();    			
			Utils.displayMessage("Error taking screen shot. Please try again later.", itm.getSupportActivity());   
		} catch (IOException e) {
			e.printStackTrace();  
			Utils.displayMessage("Error taking screen shot. Please try again later.", itm.getSupportActivity());   
		}
		catch (Exception e) {
			e.printStackTrace();    			
			Utils.showFunctionNotSupportedDialog(itm.getSupportActivity());    
		}
	}
   
}
