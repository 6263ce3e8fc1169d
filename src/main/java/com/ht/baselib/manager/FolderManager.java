package com.ht.baselib.manager;

import com.ht.baselib.utils.SDCardUtils;

import java.io.File;

/**
 * 应用目录管理
 */
public class FolderManager {

    /** 有外部存储时创建SDCardUtils中的各目录 */
    public static void initSystemFolder() {
        if (!SDCardUtils.hasSDCard()) {
            return;
        }
        String[] folders = {SDCardUtils.ROOT_FOLDER, SDCardUtils.IMAGE_FOLDER,
                SDCardUtils.IMAGE_CACHE_FOLDER, SDCardUtils.OTHER_CACHE_FOLDER};
        for (String folder : folders) {
            File file = new File(folder);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }
}
