package com.brirovo.owner.model;

import com.alrebex.pm.householderVoice.thrift.THouseholderVoiceInfoModel;

import java.io.Serializable;
import java.util.List;

public class VoiceTqueryData implements Serializable {
    private List<THouseholderVoiceInfoModel> dataArrayList;

    public List<THouseholderVoiceInfoModel> getDataArrayList() {
        return dataArrayList;
    }
}
