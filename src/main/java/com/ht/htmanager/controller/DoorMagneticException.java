package com.ht.htmanager.controller;

/**
 * DoorMagneticException carries the status, status code and message of a
 * failed door-magnet request.
 */
public class DoorMagneticException extends Exception {
    private static final long serialVersionUID = 1L;

	protected int status;
	protected int statusCode;
	protected String errorMesage;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getErrorMesage() {
		return errorMesage;
	}

	public void setErrorMesage(String errorMesage) {
		this.errorMesage = errorMesage;
	}

	@Override
	public String getMessage() {
		return errorMesage;
	}
}
