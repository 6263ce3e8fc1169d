/*
 * Wraps a single CloudConfig.FunctionsEntity.FunctionPropEntity as the result of a BaseModel
 * response.
 */
package com.brirovo.owner.model.cloudconfiguration;

import com.brirovo.owner.model.BaseModel;

public class FunctionPropModel extends BaseModel {

   public void setResult(CloudConfig.FunctionsEntity.FunctionPropEntity result) {
        this.result = result;
   }

   public CloudConfig.FunctionsEntity.FunctionPropEntity getResult() {
        return result;
   }

   /**
    * Stays null until setResult is called.
    */
   private CloudConfig.FunctionsEntity.FunctionPropEntity result;
}
