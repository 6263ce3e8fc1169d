package com.ht.htmanager.controller.extra;

/**
 * One entry of a response's extension area; type names the kind of entry (e.g. P100).
 */
public class ExtraBaseModel {
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
