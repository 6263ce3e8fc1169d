package com.ht.baselib.helper.download.entity;

import com.ht.baselib.helper.download.android.DownloadDbHelper;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 下载文件记录，表tb_download
 */
@DatabaseTable(tableName = DownloadDbHelper.TABLE_NAME)
public class DownloadFile {

    @DatabaseField(generatedId = true, columnName = "_id")
    private int id;
    @DatabaseField(columnName = "resUrl")
    private String resUrl;
    @DatabaseField(columnName = "filePath")
    private String filePath;
    @DatabaseField(columnName = "fileName")
    private String fileName;
    @DatabaseField(columnName = "fileSize")
    private long fileSize;
    @DatabaseField(columnName = "haveRead")
    private long haveRead;
    @DatabaseField(columnName = "mimeType")
    private String mimeType;
    @DatabaseField(columnName = "state")
    private int state;
    @DatabaseField(columnName = "key")
    private String key;
    @DatabaseField(columnName = "classid")
    private int classId;
    @DatabaseField(columnName = "isDelete")
    private int isDelete;
    @DatabaseField(columnName = "ext1")
    private String ext1;
    @DatabaseField(columnName = "ext2")
    private String ext2;
    @DatabaseField(columnName = "ext3")
    private String ext3;
    @DatabaseField(columnName = "ext4")
    private String ext4;
    @DatabaseField(columnName = "ext5")
    private String ext5;
    @DatabaseField(columnName = "ext6")
    private String ext6;
    @DatabaseField(columnName = "ext7")
    private String ext7;
    @DatabaseField(columnName = "ext8")
    private String ext8;
    @DatabaseField(columnName = "ext9")
    private String ext9;
    @DatabaseField(columnName = "ext10")
    private String ext10;
    @DatabaseField(columnName = "ext11")
    private String ext11;
    @DatabaseField(columnName = "ext12")
    private String ext12;
    @DatabaseField(columnName = "ext13")
    private String ext13;
    @DatabaseField(columnName = "ext14")
    private String ext14;
    @DatabaseField(columnName = "ext15")
    private String ext15;
    @DatabaseField(columnName = "ext16")
    private String ext16;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(long haveRead) {
        this.haveRead = haveRead;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public String getExt7() {
        return ext7;
    }

    public void setExt7(String ext7) {
        this.ext7 = ext7;
    }

    public String getExt8() {
        return ext8;
    }

    public void setExt8(String ext8) {
        this.ext8 = ext8;
    }

    public String getExt9() {
        return ext9;
    }

    public void setExt9(String ext9) {
        this.ext9 = ext9;
    }

    public String getExt10() {
        return ext10;
    }

    public void setExt10(String ext10) {
        this.ext10 = ext10;
    }

    public String getExt11() {
        return ext11;
    }

    public void setExt11(String ext11) {
        this.ext11 = ext11;
    }

    public String getExt12() {
        return ext12;
    }

    public void setExt12(String ext12) {
        this.ext12 = ext12;
    }

    public String getExt13() {
        return ext13;
    }

    public void setExt13(String ext13) {
        this.ext13 = ext13;
    }

    public String getExt14() {
        return ext14;
    }

    public void setExt14(String ext14) {
        this.ext14 = ext14;
    }

    public String getExt15() {
        return ext15;
    }

    public void setExt15(String ext15) {
        this.ext15 = ext15;
    }

    public String getExt16() {
        return ext16;
    }

    public void setExt16(String ext16) {
        this.ext16 = ext16;
    }
}
