/*
 * Stores FunctionConfig rows in an ORMLite database through a single Dao, looked up by community
 * id plus function code. Every lookup loads all rows with queryForAll and scans them linearly.
 * saveConfig replaces any row for the same pair by deleting it before creating the new one.
 * SQLExceptions are printed and swallowed, so callers see null lists or silent no-ops.
 */
package com.brirovo.owner.helper;

import android.content.Context;

import com.ht.baselib.helper.dbhelper.DatabaseHelper;
import com.brirovo.owner.model.cloudconfiguration.FunctionConfig;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class FunctionConfigDbHelper extends DatabaseHelper {
	private static FunctionConfigDbHelper instance;
	
	private static final Class functionConfigClass = FunctionConfig.class;

	private Dao<FunctionConfig, Integer> dao;
	
	/**
	 * The first call creates the instance from its context; later calls ignore the context passed.
	 */
	public static FunctionConfigDbHelper getInstance(Context context){
		if (instance == null) {
			instance = new FunctionConfigDbHelper(context);
		}
		return instance;
	}
     

	public FunctionConfigDbHelper(Context context) {
		// Opens the database file at schema version 1, with a table for FunctionConfig.
		super(context, "could_config.db", 1, functionConfigClass);
		try {
			dao = getDao(functionConfigClass);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void addConfig(FunctionConfig config) {
		try {
			dao.create(config);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void removeConfig(FunctionConfig config) {
		// Existence is checked by community id and function code, but the object passed in is what
		// gets deleted.
		if (hasConfig(config)) {
			try {
				dao.delete(config);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 删除指定小区的 Configs
	 */
	public void removeConfigsByCommunity(int commId) {
		List<FunctionConfig> allConfigs = getAllConfigs();
		if (allConfigs == null || allConfigs.size() == 0) {
			return;
		}
		for (int i = 0 ; i < allConfigs.size(); i++) {
			FunctionConfig config = allConfigs.get(i);
			if (config == null) {
				continue;
			}
			if (commId == config.getCommunityId()) {
				try {
					dao.delete(config);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public List<FunctionConfig> getAllConfigs() {
		List<FunctionConfig> configs = null;
		try {
			configs = dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return configs;
	}

    public FunctionConfig findConfig(int commId, String code) {
        List<FunctionConfig> all = getAllConfigs();
        if (all == null || all.size() == 0) {
            return null;
        }
        for (int i = 0 ; i < all.size(); i++) {
            // code must be non-null here. The first row matching both keys is returned.
            if (commId == all.get(i).getCommunityId()
                    && code.equals(all.get(i).getFunctionCode())) {
                return all.get(i);
            }
        }
        return null;
    }

    public boolean hasConfig(FunctionConfig config) {
        String code = config.getFunctionCode();
        int communityId = config.getCommunityId();
        FunctionConfig find = findConfig(communityId, code) ;
        return find != null;
    }

    /**
     * 没有就新增一条记录，有的话，删除原来记录，新增新记录
     * @param config
     */
    public void saveConfig(FunctionConfig config) {
        // For example, saving a config for community 7 with code "X" when one already exists
        // deletes the old row, then creates the new one.
        FunctionConfig find = findConfig(config.getCommunityId(), config.getFunctionCode());
        if (find != null) {
            removeConfig(find);
        }
        addConfig(config);
    }

}
