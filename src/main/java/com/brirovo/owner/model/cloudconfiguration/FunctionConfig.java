/*
 * An ORMLite entity for rows of tb_function_config, each holding one function's settings for one
 * community. The grid items fetch a row by estate id and function code through
 * FunctionConfigDbHelper. From it they read displayOrder as their position and visible as their
 * entrance state, where 3 hides the entry. It implements Serializable so rows can be passed as
 * serialized objects.
 */
package com.brirovo.owner.model.cloudconfiguration;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

//tb_function_config
@DatabaseTable(tableName = "tb_function_config")
public class FunctionConfig implements Serializable{

    //必须自己定义 自动增长的int类型的id
    @DatabaseField(generatedId = true)
    private int id;

    //小区id
    @DatabaseField
    private int communityId;

    //功能模板id
    @DatabaseField
    private int templateId;

    //功能模板名称
    @DatabaseField
    private String templateName;

    //缓存时间戳
    @DatabaseField
    private long cacheTimeStamp;

    //功能编码
    @DatabaseField
    private String functionCode;

    //功能名称
    @DatabaseField
    private String functionName;

    //父功能id
    @DatabaseField
    private int parentId;

    //功能说明
    @DatabaseField
    private String functionDsc;

    //功能显示排序
    @DatabaseField
    private int displayOrder;

    //显示状态
    @DatabaseField
    private int visible;

    /**
     * ORMLite needs a no-argument constructor to create instances when it reads rows back from the
     * table.
     */
    public FunctionConfig(){

    }


    /**
     * Leaves id at its default of 0; because the field is generatedId, the database assigns the
     * real id when the row is created.
     */
    public FunctionConfig(int communityId, int templateId, String templateName, long cacheTimeStamp, String functionCode, String functionName, int parentId, String functionDsc, int displayOrder, int visible) {
        this.communityId = communityId;
        this.templateId = templateId;
        this.templateName = templateName;
        this.cacheTimeStamp = cacheTimeStamp;
        this.functionCode = functionCode;
        this.functionName = functionName;
        this.parentId = parentId;
        this.functionDsc = functionDsc;
        this.displayOrder = displayOrder;
        this.visible = visible;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * Returns the stored cache timestamp unchanged; nothing shown here compares it with the
     * current time.
     */
    public long getCacheTimeStamp() {
        return cacheTimeStamp;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getParentId() {
        return parentId;
    }

    public String getFunctionDsc() {
        return functionDsc;
    }

    /**
     * Grid items use this directly as their position, replacing their hard-coded fallback slot.
     */
    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * dealWithEntrance treats 3 as no entrance and every other value as shown, e.g. 0, 1 or 2 all
     * show the entry.
     */
    public int getVisible() {
        return visible;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setCacheTimeStamp(long cacheTimeStamp) {
        this.cacheTimeStamp = cacheTimeStamp;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setFunctionDsc(String functionDsc) {
        this.functionDsc = functionDsc;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * Returns 0 until ORMLite has stored the row or loaded it from the table.
     */
    public int getId() {
        return id;
    }

    /**
     * Changing the id of a stored row makes later updates target the row with the new id.
     */
    public void setId(int id) {
        this.id = id;
    }
}
