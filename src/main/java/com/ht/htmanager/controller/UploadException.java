/*
 * An exception that carries a message code, a business code and an error text.
 * TaskManager.executeCmd copies these three into an ErrorModel, so an RspExListener receives
 * onFailure rather than onError.
 */
package com.ht.htmanager.controller;

/**
 * UploadException carries the message code, business code and error message
 * of a failed upload.
 * 
 */
public class UploadException extends Exception {
    private static final long serialVersionUID = 1L;
    
	public static final int COMMON_MSG_CODE_500 = 500;
	/**
	 * Every constructor sets this to 500; busCode stays 0 and errorMessage stays null unless a
	 * setter is called.
	 */
	protected int msgCode;
	protected int busCode;
	/**
	 * Kept apart from the Throwable message; TaskManager reads this field, not getMessage.
	 */
	protected String errorMessage;
  
    public UploadException() {
        super();
        msgCode = COMMON_MSG_CODE_500;
    }

    public UploadException(String message, Throwable throwable) {
        super(message, throwable);
        msgCode = COMMON_MSG_CODE_500;
    }

    public UploadException(Throwable throwable) {
        super(throwable);
        msgCode = COMMON_MSG_CODE_500;
    }
    
    public UploadException(String message) {
        super(message);
        msgCode = COMMON_MSG_CODE_500;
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

	public void setBusCode(int busCode) {
		this.busCode = busCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
    
}
