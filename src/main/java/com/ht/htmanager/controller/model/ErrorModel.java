package com.ht.htmanager.controller.model;

/**
 * The response object of a failed command whose exception carried codes: msgCode, busCode and the
 * server's message.
 */
public class ErrorModel {
	private int msgCode;
	private int busCode;
	private String errorMessage;

	public ErrorModel() {
	}

	public ErrorModel(int msgCode, int busCode, String errorMessage) {
		this.msgCode = msgCode;
		this.busCode = busCode;
		this.errorMessage = errorMessage;
	}

	public int getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(int msgCode) {
		this.msgCode = msgCode;
	}

	public int getBusCode() {
		return busCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
