/*
 * A plain, mutable description of one grid entry, with no logic beyond getters and setters. Each
 * entry holds image, text and hint resource ids, a target class and an Intent, two string keys, an
 * access level taken from the NEED_ constants, an int and a boolean visibility, and flags for the
 * unread dot and for new functions. Nothing here ties the fields together, so any rules between
 * them must be kept by the code that fills and reads the entries.
 */
package com.brirovo.owner.model;

import android.content.Intent;

public class FragmentTab0GridViewItem{
	
	/**
	 * The no-argument constructor leaves ints at 0, booleans at false and references at null,
	 * except newFunctionHasClickKey, which starts as an empty string.
	 */
	public FragmentTab0GridViewItem(){}
	
	/**
	 * NEED_NOTHING, NEED_LOGIN and NEED_AUTH are the values meant for needAuth; setNeedAuth stores
	 * any int without checking it against them.
	 */
	public static final int NEED_NOTHING = 0;
	public static final int NEED_LOGIN = 1;
	public static final int NEED_AUTH = 2;
	
	protected String functionCode;
	protected int position;
	protected int imageID;
	protected int textID;
	protected int hintTextID;
	protected Class clazz;
	protected Intent intent;
	protected String buriedPointKey;
	protected String buriedPointMoreKey;
	/**
	 * An entry that never calls setNeedAuth keeps 0, which equals NEED_NOTHING.
	 */
	protected int needAuth;
	/**
	 * visible is an int stored separately from the boolean entranceVisible; setting one never
	 * updates the other.
	 */
	protected int visible;
	protected int newMessageCode;
	protected boolean isHasNew;
	// 是否点击后，去掉未读红点。
	protected boolean clearRedPointWhenClick;
	
	/**
	 * Starts false, so an entry only gets this special click handling once
	 * setDealWithRedPoint(true) is called.
	 */
	protected boolean dealWithRedPoint = false;

	/** 入口是否可见 */
	protected boolean entranceVisible;

	// 是否是新功能
	protected boolean isNewFunction = false;
	// 新功能是否被点击过的key
	protected String newFunctionHasClickKey = "";

	public String getFunctionCode() {
		return functionCode;
	}

	public int getImageID() {
		return imageID;
	}

	public int getTextID() {
		return textID;
	}

	public boolean isHasNew() {
		return isHasNew;
	}

	public boolean isClearRedPointWhenClick()
	{
		return clearRedPointWhenClick;
	}

	public int getVisible()
	{
		return visible;
	}
	
	public int getNeedAuth() {
		return needAuth;
	}
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}
	public void setImageID(int imageID) {
		this.imageID = imageID;
	}
	public void setTextID(int textID) {
		this.textID = textID;
	}
	/**
	 * clazz and intent are both kept as given; this class does not choose which one is used as the
	 * target.
	 */
	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public void setIsHasNew(boolean isHasNew) {
		this.isHasNew = isHasNew;
	}

	public void setClearRedPointWhenClick(boolean clearRedPointWhenClick)
	{
		this.clearRedPointWhenClick = clearRedPointWhenClick;
	}

	public void setVisible(int visible)
	{
		this.visible = visible;
	}

	public void setNeedAuth(int needAuth) {
		this.needAuth = needAuth;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getBuriedPointKey() {
		return buriedPointKey;
	}
	public void setBuriedPointKey(String buriedPointKey) {
		this.buriedPointKey = buriedPointKey;
	}
	public Class getClazz() {
		return clazz;
	}
	public boolean isEntranceVisible() {
		return entranceVisible;
	}
	public void setEntranceVisible(boolean entranceVisible) {
		this.entranceVisible = entranceVisible;
	}
	public int getNewMessageCode() {
		return newMessageCode;
	}
	public void setNewMessageCode(int newMessageCode) {
		this.newMessageCode = newMessageCode;
	}
	/**
	 * 功能最终用户点击响应是否需要特殊处理
	 */
	public boolean isDealWithRedPoint()
	{
		return dealWithRedPoint;
	}
	/**
	 * 功能最终用户点击响应是否需要特殊处理
	 */
	public void setDealWithRedPoint(boolean dealWithRedPoint)
	{
		this.dealWithRedPoint = dealWithRedPoint;
	}

	public Intent getIntent()
	{
		return intent;
	}

	public void setIntent(Intent intent)
	{
		this.intent = intent;
	}

	public boolean isNewFunction() {
		return isNewFunction;
	}

	public void setNewFunction(boolean newFunction) {
		this.isNewFunction = newFunction;
	}

	public String getNewFunctionHasClickKey() {
		return newFunctionHasClickKey;
	}

	public void setNewFunctionHasClickKey(String newFunctionHasClickKey) {
		this.newFunctionHasClickKey = newFunctionHasClickKey;
	}

	public int getHintTextID() {
		return hintTextID;
	}

	public void setHintTextID(int hintTextID) {
		this.hintTextID = hintTextID;
	}

	public String getBuriedPointMoreKey() {
		return buriedPointMoreKey;
	}

	public void setBuriedPointMoreKey(String buriedPointMoreKey) {
		this.buriedPointMoreKey = buriedPointMoreKey;
	}
}
