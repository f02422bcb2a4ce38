package com.valmeza.android.storemanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This is used to compress and sore the compress image/bitmap.
 * 
 */
public class ImageUtility {

	private static final String TAG = "$ImageUtility$";

	/**
	 * Compress the image ij line with the value of compression type given in
	 * resource file.
	 * 
	 * @param inputPath
	 * @param outputpath
	 * @param ctx
	 * @return
	 */
	public static Bitmap compressImage(File inputPath, String outputpath,
			Context ctx) {

		// The resource value is used as an ordinal of CompressionType, so it must lie in 0..3 and
		// follow the enum's declaration order. A value outside that range throws
		// ArrayIndexOutOfBoundsException here.
		return compressImage(inputPath, outputpath,
				CompressionType.values()[ctx.getResources().getInteger(
						R.integer.rsm_compression_type)], ctx);
	}

	/**
	 * Creates the thumbnail of the given bitmap. It uses given width and height
	 * for generating the thumbnail.
	 * 
	 * @param fileToSave
	 * @param width
	 * @param height
	 * @param ctx
	 * @return thumbnail bitmap
	 */
	public static Bitmap createThumnail(File fileToSave, int width, int height,
			Context ctx) {
		if (fileToSave.exists()) {
			// extractThumbnail scales and center-crops the image to exactly width x height.
			Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(
					getBitmapFromFile(fileToSave), width, height);
			String thumbPath = getTempFilepath(fileToSave);
			saveBitmapTofile(ThumbImage, thumbPath, ctx);
			return ThumbImage;
		}
		return null;
	}

	/**
	 * Returns the bitmap for the given file.
	 * 
	 * @param fileToSave
	 * @return
	 */
	private static Bitmap getBitmapFromFile(File fileToSave) {
		// Let's reduce the size of Image first to not exceed the memory when
		// getting compressed.
		BitmapFactory.Options options = new BitmapFactory.Options();

		// Decoding at inSampleSize 4 keeps a quarter of the width and height, about 1/16 of the
		// pixels. For example, 4000x3000 decodes to 1000x750. Every bitmap from this method,
		// including cached thumbnails, is downsampled this way.
		options.inSampleSize = 4;
		return BitmapFactory.decodeFile(fileToSave.getPath(),
				options);
	}

	/**
	 * Returns the compression rate based on the file size; if file size is less
	 * than 400kb than return 100 else less than 1 Mb return 50 else 25
	 * 
	 * @param fileToSave
	 * @return compression rate
	 */
	private static int getCompressionRate(File fileToSave) {
		// Integer division truncates the size to whole KB. A file of 410,623 bytes counts as 400
		// KB and gets quality 100. 1,048,576 bytes counts as 1024 and gets 50. 1,049,600 bytes
		// counts as 1025 and gets 25.
		long sizeInKb = fileToSave.length() / 1024;
		if (sizeInKb <= 400) {
			return 100;
		}
		if (sizeInKb <= 1024) {
			return 50;
		} else {
			return 25;
		}

	}

	/**
	 * Generates and returns the thumbnail cache file path.
	 * 
	 * @param fileToSave
	 * @return thumbnail file path
	 */
	public static String getTempFilepath(File fileToSave) {
		// Thumbnails live in a "thumb" subfolder beside the source and keep the same name. For
		// example, /a/img.jpg maps to /a/thumb/img.jpg.
		return fileToSave.getParent() + System.getProperty("file.separator")
				+ "thumb" + System.getProperty("file.separator")
				+ fileToSave.getName();
	}

	/**
	 * Returns bimap for provided file path which is thumbnail type.
	 * 
	 * @param filePath
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap getThumbnail(String filePath, int width, int height,
			Context ctx) {
		File fileToSave = new File(filePath);
		File parentFile = new File(fileToSave.getParent());

		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		Bitmap thumbImage = null;
		if (fileToSave.exists()) {
			File thumb = new File(getTempFilepath(fileToSave));
			// An existing thumbnail file is reused as a cache and is never compared with the
			// current source file.
			if (!thumb.exists()) {
				thumbImage = createThumnail(fileToSave, width, height, ctx);

			} else {
				thumbImage = getBitmapFromFile(thumb);
			}
		}
		return thumbImage;
	}

	/**
	 * Returns thumbnai bitmap
	 * 
	 * @param bitmap
	 * @param width
	 * @param height
	 * @return thumbnail bitmap
	 */
	public static Bitmap getThumnail(Bitmap bitmap, int width, int height) {
		return ThumbnailUtils.extractThumbnail(bitmap, width, height);
	}

	/**
	 * Rotates the provided image.
	 * 
	 * @param exif
	 * @param bitmap
	 * @return rotated image
	 */
	public static Bitmap rotateImage(ExifInterface exif, Bitmap bitmap) {
		try {
			// Orientation tags 3, 6 and 8 map to 180, 90 and 270 degrees. Every other value,
			// including the default 1 and the mirrored tags, gives 0, and the bitmap is still
			// passed through createBitmap.
			int imageOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, 1);
			int rotavalue = 0;
			if (imageOrientation == 3) {
				rotavalue = 180;
			} else if (imageOrientation == 6) {
				rotavalue = 90;
			} else if (imageOrientation == 8) {
				rotavalue = 270;
			}
			bitmap = rotateImage(rotavalue, bitmap);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return bitmap;
	}

	/**
	 * This saves passed bitmap type file to passed file path.
	 * 
	 * @param bitmapToSave
	 * @param destinationPath
	 * @return true if file is saved successfully else false
	 */
	public static boolean saveBitmapTofile(Bitmap bitmapToSave,
			String destinationPath, Context ctx) {
		try {
			File bitmapfile = new File(destinationPath);
			File parentFile = new File(bitmapfile.getParent());
			if (!parentFile.exists()) {
				parentFile.mkdirs();
			}
			if (bitmapfile.exists()) {
				bitmapfile.delete();
			}
			// Copy compressed bitmap stream to a file.
			try (FileOutputStream save_data = new FileOutputStream(
					destinationPath);) {
				ByteArrayOutputStream compressedImage = new ByteArrayOutputStream();
				// JPEG at quality 100 does not reduce the size. Any resizing must already be in
				// bitmapToSave.
				bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100,
						compressedImage);
				byte[] image = compressedImage.toByteArray();
				save_data.write(image);
				save_data.flush();
			}
			return true;
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return false;
	}

	/**
	 * Saves image and Thumbnail type bitmap to respective directory.
	 * 
	 * @param bitmapToSave
	 * @param filepath
	 * @param width
	 * @param height
	 */
	public static void saveBitmapandThumbnailTofile(Bitmap bitmapToSave,
			String filepath, int width, int height, Context ctx) {
		saveBitmapTofile(bitmapToSave, filepath, ctx);
		// The full image must be written first, because createThumnail reads it back from filepath
		// and does nothing if that file does not exist.
		createThumnail(new File(filepath), width, height, ctx);
	}

	/**
	 * Compress the bitmap of the input file path to output file path based the
	 * compression type which is passed.
	 * 
	 * @param inputFilePath
	 * @param outputFilePath
	 * @param compressionType
	 * @param ctx
	 * @return return the compressed image if success else return null
	 */
	public static Bitmap compressImage(File inputFilePath,
			String outputFilePath, CompressionType compressionType, Context ctx) {
		File bitmapfile;
		Bitmap compressedBitmap = null;
		int height;
		int width;
		int compressrate = 100;
		try {
			Bitmap bitmapImage = getBitmapFromFile(inputFilePath);

			// Compress the bitmap based on resource provided compression type.
			width = bitmapImage.getWidth();
			height = bitmapImage.getHeight();
			// SIZE_BASED and default only lower the JPEG quality and keep the decoded dimensions.
			// QVGA, VGA and WVGA keep quality 100 and scale to a fixed frame, so the aspect ratio
			// is not preserved. Square images take the landscape frame.
			switch (compressionType) {
			case SIZE_BASED:
				compressrate = getCompressionRate(inputFilePath);
				break;
			case WVGA:
				if (bitmapImage.getHeight() > bitmapImage.getWidth()) {
					width = 480;
					height = 800;
				} else {
					width = 800;
					height = 480;
				}
				break;
			case QVGA:
				if (bitmapImage.getHeight() > bitmapImage.getWidth()) {
					width = 240;
					height = 320;
				} else {
					width = 320;
					height = 240;
				}
				break;
			case VGA:
				if (bitmapImage.getHeight() > bitmapImage.getWidth()) {
					width = 480;
					height = 640;
				} else {
					width = 640;
					height = 480;
				}
				break;
			default:
				compressrate = getCompressionRate(inputFilePath);
				break;
			}
			// Resize the bitmap.
			compressedBitmap = Bitmap.createScaledBitmap(bitmapImage, width,
					height, true);
			// EXIF rotation runs after scaling, so the portrait or landscape frame is chosen from
			// the unrotated pixels. A 90 or 270 degree tag then swaps the frame, for example
			// 480x800 into 800x480.
			compressedBitmap = rotateImage(new ExifInterface(
					inputFilePath.getPath()), compressedBitmap);

			bitmapfile = new File(outputFilePath);

			File parentFile = new File(bitmapfile.getParent());
			if (!parentFile.exists()) {
				parentFile.mkdirs();
			}
			if (bitmapfile.exists()) {
				bitmapfile.delete();
			}
			try (FileOutputStream save_data = new FileOutputStream(bitmapfile)) {
				ByteArrayOutputStream compressedimage = new ByteArrayOutputStream();
				compressedBitmap.compress(Bitmap.CompressFormat.JPEG,
						compressrate, compressedimage);
				byte[] image = compressedimage.toByteArray();
				save_data.write(image);
				save_data.flush();
			} catch (Exception e) {
				ValmezaLogger.error(TAG, e);
			}
		} catch (IOException e) {
			ValmezaLogger.error(TAG, e);
		}
		// The scaled bitmap is returned even when writing the output file failed, so a non-null
		// result does not prove the file exists.
		return compressedBitmap;
	}

	/**
	 * Rotates the provided bitmap.
	 * 
	 * @param degree
	 * @param bitmap
	 * @return Rotated bitmap
	 */
	public static Bitmap rotateImage(int degree, Bitmap bitmap) {

		try {
			// Getting width & height of the given image.
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			// Setting post rotate to the given degree
			Matrix mtx = new Matrix();
			if (degree != 0) {
				mtx.postRotate(degree);
			}

			// Rotating Bitmap
			bitmap = Bitmap
					.createBitmap(bitmap, 0, 0, w, h, mtx, true);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return bitmap;
	}

	/**
	 * This method is used to compress an image file
	 * 
	 * @param bitmapImage
	 * @param destinationPath
	 * @param ctx
	 * @return
	 */
	public static Bitmap compressImage(Bitmap bitmapImage,
			String destinationPath, Context ctx) {
		return compressImage(bitmapImage, destinationPath,
				CompressionType.values()[ctx.getResources().getInteger(
						R.integer.rsm_compression_type)], ctx);
	}

	/**
	 * This method is used to compress an image file
	 * 
	 * @param bitmapImage
	 * @param destinationPath
	 * @param compressionType
	 * @param ctx
	 * @return
	 */
	public static Bitmap compressImage(Bitmap bitmapImage,
			String destinationPath, CompressionType compressionType, Context ctx) {
		File tempImage = null;
		try {
			// A unique name is reserved in the cache directory and then deleted, so the
			// FileOutputStream below creates the file fresh.
			tempImage = File.createTempFile("tempFile", ".jpg",
					ctx.getCacheDir());
			if (tempImage.exists()) {
				tempImage.delete();
			}
		} catch (IOException e) {
			ValmezaLogger.error(TAG, e);
			return null;
		}
		try (FileOutputStream save_data = new FileOutputStream(tempImage);) {
			ByteArrayOutputStream compressedImage = new ByteArrayOutputStream();
			// PNG is lossless, so the only lossy step is the later JPEG encode. SIZE_BASED then
			// rates the size of this PNG file, not the size of the source. The temp PNG carries no
			// EXIF orientation, so no rotation is applied.
			bitmapImage.compress(Bitmap.CompressFormat.PNG, 100,
					compressedImage);
			byte[] image = compressedImage.toByteArray();
			save_data.write(image);
			save_data.flush();
			if (save_data != null)
				save_data.close();
			return compressImage(tempImage, destinationPath, compressionType,
					ctx);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return null;
	}

	/**
	 * This is Image compression type which are supported.
	 */

	public enum CompressionType {
		/**
		 * Declaration order is significant because rsm_compression_type selects a constant by its
		 * ordinal.
		 */
		SIZE_BASED, QVGA, VGA, WVGA
	}
}
