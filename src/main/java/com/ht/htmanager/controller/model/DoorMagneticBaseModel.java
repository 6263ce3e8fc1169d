package com.ht.htmanager.controller.model;

/**
 * Common part of every door-magnet response: status 1 means success; on failure statusCode and
 * message tell why.
 */
public class DoorMagneticBaseModel {
	private int status;
	private int statusCode;
	private String message;

	public int getStatus() {
		return status;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getMessage() {
		return message;
	}
}
