/*
 * Writes an AIR byte array to an app file and opens the system share chooser for it through an
 * ACTION_SEND intent carrying a content URI, MIME type and text. Always returns null; failures are
 * only logged.
 */
package com.pridaria.platform.functions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class ShareDataFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		FREObject result = null;
		try
		{
			Log.i("ShareDataFunction", "call");
			// Arguments by position: data bytes, MIME type, file name, chooser title, and share
			// text.
			FREByteArray dataByteArray = (FREByteArray)passedArgs[0];
			String sMimeType = passedArgs[1].getAsString();
			String sTempFileName = passedArgs[2].getAsString();
			String sChooserTitle = passedArgs[3].getAsString();
			String sText = passedArgs[4].getAsString();
			
			
			// The file stays private: the app that receives the share intent reads it through
			// ShareDataProvider, with the read grant that the intent carries
			FileOutputStream fos = context.getActivity().openFileOutput(sTempFileName,Context.MODE_PRIVATE);
			
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			
			// The byte array must stay acquired while its buffer is read, and must be released
			// whether or not the write succeeds; the finally block also closes the file.
			dataByteArray.acquire();
			try
			{
				ByteBuffer dataBuf = dataByteArray.getBytes();
				Log.i("ShareDataFunction", "allocate buffer");
				byte[] dataBytes = new byte[dataBuf.limit()];
				Log.i("ShareDataFunction", "get bytes");
				dataBuf.get(dataBytes, 0, dataBuf.limit());
				Log.i("ShareDataFunction", "write to the file");
				bos.write(dataBytes);
			}
			finally
			{
				dataByteArray.release();
				
				Log.i("ShareDataFunction", "close file");
				bos.close();
			}
			
			// The authority is the package name plus .sharedata, so it must match the provider's
			// registered authority; the file name is URI-encoded, so names with spaces or slashes
			// stay one path segment.
			Uri fileUri = Uri.parse("content://" + context.getActivity().getPackageName() + ".sharedata/" + Uri.encode(sTempFileName));
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
			shareIntent.putExtra(Intent.EXTRA_TEXT, sText);
			shareIntent.setType(sMimeType);
			
			context.getActivity().startActivity(Intent.createChooser(shareIntent, sChooserTitle));
			
		}
		catch(Exception ex)
		{
			Log.i("ShareDataFunction", ex.getMessage());
		}
		return result;
	}

}
