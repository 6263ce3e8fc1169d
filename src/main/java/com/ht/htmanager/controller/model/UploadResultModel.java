package com.ht.htmanager.controller.model;

/**
 * One uploaded file: the name it was sent with and the url the server stored it at.
 */
public class UploadResultModel {
	private String originalFileName;
	private String url;

	public UploadResultModel(String originalFileName, String url) {
		this.originalFileName = originalFileName;
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
