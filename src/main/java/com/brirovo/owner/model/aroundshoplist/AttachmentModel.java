/*
 * Serializable holder for one attachment image record: its id, image URL, an int first-image flag
 * and the owning merchant id, each behind a getter and setter. toString builds its text by
 * reflection over the class's declared fields, so a field added later shows up in the output
 * without editing that method.
 */
package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AttachmentModel implements Serializable {
	/**
	 * 图片id
	 */
	private long attachmentId;
	/**
	 * 图片url
	 */
	private String imgUrl;
	/**
	 * 是否是第一张图片
	 */
	private int isFirstImg;
	/**
	 * 商家id
	 */
	private long merchantId;

	public long getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getIsFirstImg() {
		return isFirstImg;
	}

	public void setIsFirstImg(int isFirstImg) {
		this.isFirstImg = isFirstImg;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	@Override
	public String toString() {
		String toString = "";
		// getDeclaredFields returns only fields declared in this class, not inherited ones, in an
		// order the reflection API does not promise to match source order.
		Field[] fields = getClass().getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				// A field whose read throws is left out because the catch is empty; every printed
				// entry ends in a newline then a comma, such as "attachmentId=5\n,".
				toString += field.getName() + "=" + field.get(this) + "\n,";
			} catch (Exception e) {
			}
		}
		// With no declared fields the string is empty, and substring(0, -1) would throw, so the trim
		// is skipped.
		if (fields.length != 0) {
			toString = toString.substring(0, toString.length() - 1);
		}
		// With all four fields readable the result looks like
		// "AttachmentModel[attachmentId=5\n,imgUrl=null\n,isFirstImg=1\n,merchantId=9\n]", since
		// only the final comma was trimmed.
		return getClass().getSimpleName() + "[" + toString + "]";
	}
}
