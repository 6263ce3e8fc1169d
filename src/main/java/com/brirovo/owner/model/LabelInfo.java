package com.brirovo.owner.model;

import com.alrebex.social.thrift.TLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabelInfo implements Serializable {
    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void parse(TLabel label) {
        id = label.getId();
        name = label.getName();
        type = label.getType();
    }

    public static List<LabelInfo> parseList(List<TLabel> labels) {
        List<LabelInfo> list = new ArrayList<>();
        if (labels != null) {
            for (TLabel label : labels) {
                LabelInfo info = new LabelInfo();
                info.parse(label);
                list.add(info);
            }
        }
        return list;
    }
}
