/*
 * Describes a paginated merchant photo album response: the outer object holds a Result page and a
 * signature string, the page holds paging counters and a list of Item entries, and each Item
 * describes one image. The fields result and dataList are public with no accessors, so code
 * reaches the images directly through result.dataList. All three levels use the same
 * reflection-based toString, so printing the outer model prints the page through Result.toString,
 * whose dataList prints through List.toString and in turn each Item's toString.
 */
package com.brirovo.owner.model.aroundshoplist;

import java.lang.reflect.Field;
import java.util.List;

public class MerchantAlbumListModel {

	/**
	 * Public and null until assigned, so read it with a null check before touching its page data.
	 */
	public Result result;
	/**
	 * Has no getter or setter; within this class only the reflective toString reads it.
	 */
	private String signature;

	public static class Result {
		private int totalCount;
		private int totalPage;
		private int pageSize;
		private int currPage;
		/**
		 * Public, with no accessor and no default, so it is null until something assigns it.
		 */
		public List<Item> dataList;

		public int getTotalCount() {
			return totalCount;
		}

		public void setTotalCount(int totalCount) {
			this.totalCount = totalCount;
		}

		public int getTotalPage() {
			return totalPage;
		}

		public void setTotalPage(int totalPage) {
			this.totalPage = totalPage;
		}

		public int getPageSize() {
			return pageSize;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public int getCurrPage() {
			return currPage;
		}

		public void setCurrPage(int currPage) {
			this.currPage = currPage;
		}

		public static class Item {
			private int imgSource;
			private int status;
			private String imgUrl;
			private int isFirstImg;
			private long attachmentId;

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

			public int getImgSource() {
				return imgSource;
			}

			public void setImgSource(int imgSource) {
				this.imgSource = imgSource;
			}

			public int getStatus() {
				return status;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			@Override
			public String toString() {
				String toString = "";
				// Item declares exactly the five private fields above, so its output lists
				// imgSource, status, imgUrl, isFirstImg and attachmentId.
				Field[] fields = getClass().getDeclaredFields();
				for (Field field : fields) {
					try {
						field.setAccessible(true);
						toString += field.getName() + "=" + field.get(this)
								+ "\n,";
					} catch (Exception e) {
					}
				}
				// With no declared fields the string stays empty, and substring(0, -1) would throw,
				// so the trim is skipped.
				if (fields.length != 0) {
					toString = toString.substring(0, toString.length() - 1);
				}
				return getClass().getSimpleName() + "[" + toString + "]";
			}
		}

		@Override
		public String toString() {
			String toString = "";
			// The declared fields here are the four paging counters and dataList; the nested Item
			// class is not a field and does not appear.
			Field[] fields = getClass().getDeclaredFields();
			for (Field field : fields) {
				try {
					field.setAccessible(true);
					toString += field.getName() + "=" + field.get(this) + "\n,";
				} catch (Exception e) {
				}
			}
			// As in Item, only the final comma is dropped when at least one field exists.
			if (fields.length != 0) {
				toString = toString.substring(0, toString.length() - 1);
			}
			return getClass().getSimpleName() + "[" + toString + "]";
		}
	}

	@Override
	public String toString() {
		String toString = "";
		// Lists result and signature; result is concatenated through Result.toString, so the
		// page's bracketed text nests inside this one's brackets.
		Field[] fields = getClass().getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				toString += field.getName() + "=" + field.get(this) + "\n,";
			} catch (Exception e) {
			}
		}
		if (fields.length != 0) {
			toString = toString.substring(0, toString.length() - 1);
		}
		return getClass().getSimpleName() + "[" + toString + "]";
	}
}
