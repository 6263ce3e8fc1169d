package com.brirovo.owner.model.cloudconfiguration;

import java.io.Serializable;
import java.util.List;

public class CloudConfig implements Serializable {
    private int id;
    private String templateName;
    private long cacheTimeStamp;
    private List<FunctionsEntity> functions;

    public int getId() {
        return id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public long getCacheTimeStamp() {
        return cacheTimeStamp;
    }

    public List<FunctionsEntity> getFunctions() {
        return functions;
    }

    public static class FunctionsEntity implements Serializable {
        private String code;
        private String name;
        private int parentId;
        private String functionDesc;
        private FunctionPropEntity functionProp;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getFunctionDesc() {
            return functionDesc;
        }

        public FunctionPropEntity getFunctionProp() {
            return functionProp;
        }

        public static class FunctionPropEntity implements Serializable {
            private int visible;
            private int displayOrder;

            public FunctionPropEntity() {
            }

            public FunctionPropEntity(int visible) {
                this.visible = visible;
            }

            public int getVisible() {
                return visible;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }
        }
    }
}
