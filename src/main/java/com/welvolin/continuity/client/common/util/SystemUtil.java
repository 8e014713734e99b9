package com.welvolin.continuity.client.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.MissingResourceException;

import javax.swing.ImageIcon;

import org.apache.commons.io.IOUtils;

/**
 * <B>Purpose</B>           :   <i>This utility class to help administer to some common
 *                                          and convenience methods across the application.</i><br>
 * <B>Sample Code :</B>   
<pre>
ImageIcon icon = SystemUtil.getIcon("/images/Add.png");
			
button  ==> new JButton("Add User",icon); 
</pre>
 * 
 * <B>Special Notes(Optional)</B>  <i>If ImageIcon resources missing, this 
 * 	class throw MissingResourceException with specific reason for debugging purpose</i>
 */
public class SystemUtil
{
	/**
	 * Method to create the icon from a class path resource
	 * 
	 * @param name resource name
	 * @return icon
	 * @throws MissingResourceException if the resource cannot be found
	 */
	public static ImageIcon getIcon(String name) throws MissingResourceException
	{
		// Names without a leading "/" are resolved relative to this class's package.
		URL url = SystemUtil.class.getResource(name);

		if (url != null)
		{
			return new ImageIcon(url);
		}
		else
		{
			// MissingResourceException is unchecked, so callers are not forced to handle it.
			throw new MissingResourceException("Resource missing: " + name, "ImageIcon", name);
		}
	}

	/**
	 * Method to return byte array of the object
	 * 
	 * @param object instance of an object
	 * @return byte array
	 * @throws IOException
	 */
	public static byte[] getBytesForObject(Object object) throws IOException
	{
		if (object == null)
		{
			throw new IllegalArgumentException("Object [object] argument cannot be null");
		}

		ObjectOutputStream objectOutputStream = null;

		try
		{
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

			objectOutputStream = new ObjectOutputStream(byteOut);
			// Every object reachable from the argument must be Serializable, or
			// NotSerializableException is thrown.
			objectOutputStream.writeObject(object);

			return byteOut.toByteArray();
		}
		finally
		{
			// Failures while closing are swallowed, so only write failures reach the caller.
			IOUtils.closeQuietly(objectOutputStream);
		}
	}

	/**
	 * Method to return the object for byte array
	 * 
	 * @param bytes byte array
	 * @return object instance of an object
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Object getObjectForBytes(byte[] bytes) throws IOException, ClassNotFoundException
	{
		if (bytes == null)
		{
			throw new IllegalArgumentException("byte[] [bytes] argument cannot be null");
		}

		ObjectInputStream objectInputStream = null;

		try
		{
			ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);

			// The constructor reads the stream header, so an array without a valid header fails
			// here with an IOException.
			objectInputStream = new ObjectInputStream(byteIn);

			// Only the first object is read; any bytes after it are ignored.
			return objectInputStream.readObject();
		}
		finally
		{
			IOUtils.closeQuietly(objectInputStream);
		}
	}

}
