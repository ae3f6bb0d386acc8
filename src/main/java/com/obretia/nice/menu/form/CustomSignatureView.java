/*
 * Finger-drawing surface for a signature. onSizeChanged allocates an off-screen ARGB bitmap the
 * size of the view, with a canvas on it. onTouchEvent draws each stroke into that canvas and asks
 * for a redraw, and onDraw copies the bitmap to the screen. saveSignature later crops the bitmap
 * to the inked area and writes it as a PNG, so it depends on onSizeChanged having run first.
 */
package com.obretia.nice.menu.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomSignatureView extends View
{    
	
	
	/**
	 * Minimum movement in pixels, on either axis, before a move event extends the stroke; smaller
	 * jitters are ignored.
	 */
	private  final float touchTolerance = 4;
	private float lastX;
    private float lastY;
    
	private Bitmap bitmap;
    private Canvas canvas;
    private Paint strokePaint;
    private Paint bitmapPaint;
 	private Path path;
 	
    
 	
 	public CustomSignatureView(Context context ) 
 	{        
    	super(context);
    	
    	strokePaint = new Paint();        
        this.strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8);
        strokePaint.setColor(Color.BLACK);        
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    	path = new Path();
   	}
 	
 	/**
 	 * Crops the drawn signature, saves it as a PNG and returns its path.
 	 * @return the saved file's path, or an empty string if saving failed
 	 */
    public final String saveSignature()
    {
    	
    	Bitmap b = bitmap;

    	
    	int imgHeight = b.getHeight();
	    int imgWidth  = b.getWidth();

	    int smallX = imgWidth;
	    int smallY = imgHeight;
	    int largeX = 0;
	    int largeY = 0;

	    
	    // Scans every pixel row by row to find the bounding box of non-zero pixels, and a row
	    // holding ink also updates the vertical bounds. For example, ink in columns 10 to 50 and
	    // rows 5 to 25 gives smallX 10, largeX 50, smallY 5 and largeY 25.
	    for(int i=0;i<imgHeight;i++)
	    {
		    boolean weAreOnIt=false;
		    for(int j=0;j<imgWidth;j++)
		    {
		    	int color = b.getPixel(j, i);

			    if(color!=0)
			    {// Any non-zero pixel belongs to the signature.
			        weAreOnIt=true;
			        
			        if(j < smallX)// Detection of smallX value for cropping.
			            smallX=j;

			        if(j > largeX)// Detection of LargeX value for cropping.
			            largeX=j;
			    }
		    }
		    if(weAreOnIt)
		    {
		        if(i < smallY)// Small Y detection for cropping. 
		            smallY=i;

		        if(i > largeY)// LargeY detection for cropping.
		            largeY=i;
		    }
	    }
	    
	    // The extents are differences, so the last inked row and column fall outside the crop: the
	    // example above gives a 40 by 20 bitmap. With nothing drawn, smallX stays at the image
	    // width and largeX at 0, so width is negative.
	    int width = largeX - smallX;
	    int height = largeY - smallY;
	    // Nothing drawn (or a single dot): there is no signature to save.
	    if (width <= 0 || height <= 0)
	    	return "";
    	    	
	    Bitmap cropped = Bitmap.createBitmap(b, smallX, smallY, width, height);
	                    
        // The same file in the external storage root is used each time, so an earlier signature
        // there is deleted and replaced.
        File file          = new File(Environment.getExternalStorageDirectory().toString(), "signatureTemp.png");
        if (file.exists())
            file.delete();
        try
        {
            FileOutputStream out = new FileOutputStream(file);            
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            cropped.recycle();
            System.gc();
            return file.getAbsolutePath().toString().trim();
            
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    	return "";
    	
    }
 	@Override
    protected void onDraw(Canvas canvas)
 	{   	
        canvas.drawBitmap( bitmap, 0, 0, bitmapPaint);
        
    }
 	@Override
 	protected void onSizeChanged(int w, int h, int oldw, int oldh) 
 	{   	
    	// Recycles the previous bitmap before allocating one for the new size, so each resize
    	// starts with a blank surface and earlier strokes are lost.
    	if(this.bitmap!=null && !this.bitmap.isRecycled())
    		this.bitmap.recycle();
    	System.gc();
    	
    	try 
    	{
    		this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        	this.canvas = new Canvas(bitmap);
        	// Drawing a zero-alpha colour leaves the new bitmap transparent. saveSignature counts
        	// any non-zero pixel as ink, so an opaque background here would make the crop cover
        	// the whole view.
        	this.canvas.drawColor(Color.parseColor("#00ffffff"));
        	
    	} 
    	catch(OutOfMemoryError ome)
        {
    		ome.printStackTrace();
    		// On OutOfMemoryError it frees the old bitmap and retries the allocation once; a
    		// second failure propagates.
    		if(this.bitmap!=null && !this.bitmap.isRecycled())
        		this.bitmap.recycle();
        	System.gc();
        	this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        	this.canvas = new Canvas(bitmap);
        	this.canvas.drawColor(Color.parseColor("#00ffffff"));
        	
        }	
    	
    }
 	@Override
 	public boolean onTouchEvent(MotionEvent event ) 
    {
    	final float x = event.getX();
    	final float y = event.getY();
    	
    	switch (event.getAction()) 
    	{
	        case MotionEvent.ACTION_DOWN:
	        {
	        	// Each touch starts a new path, and earlier strokes survive only because they were
	        	// already painted into the bitmap.
	        	path.reset();
	        	path.moveTo(x, y);
	        	
	        	lastX = x;
	            lastY = y;
	            
	            canvas.drawPath(path, strokePaint);
	            invalidate();
	        	break;
	        }
	        case MotionEvent.ACTION_MOVE:
	        {
	        	float dx = Math.abs(x - lastX);
	            float dy = Math.abs(y - lastY);
	            
	            if (dx >= touchTolerance || dy >= touchTolerance) 
	            {	            	
	                // Uses the previous point as the control point and the midpoint as the end
	                // point to smooth the curve; a move from (10,10) to (20,14) ends the curve at
	                // (15,12).
	                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
	                lastX = x;
	                lastY = y;
	            }
	            
	            canvas.drawPath(path, strokePaint);
	            invalidate();
	            break;
	        }
	        case MotionEvent.ACTION_UP:
	        {
	        	path.lineTo(x, y);            
	            
	            canvas.drawPath(path, strokePaint);
	            invalidate();
	            break;
	        }
	        default:
	        {
	        	
	        }
    	}
    	// Returning true for every event, including ACTION_DOWN, keeps the following move and up
    	// events coming to this view.
    	return true;
    }
}
