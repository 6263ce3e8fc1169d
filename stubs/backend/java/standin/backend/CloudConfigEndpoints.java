/*
 * Part of the backend stand-in: the cloud settings service (the dev hub-api host,
 * DevDomains.API_HOST_HUB_MESSAGE, under /cloudset; hub_cloudset.thrift), which configures the
 * app's functions per community. A community's functions are its template's functions that the
 * community has a rule for, with the rule's visibility and display order; the rules' time stamp
 * tells the app whether its cached copy (CloudConfigUpdater) is out of date.
 */
package standin.backend;

import com.alrebex.hub.cloudset.thrift.ICloudSetServiceGetLatestTemplate;
import com.alrebex.hub.cloudset.thrift.ICloudSetServiceGetRuleTimeStamp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class CloudConfigEndpoints implements Endpoints {

    static final String HOST = HubEndpoints.HOST;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/cloudset/getRuleTimeStamp", new ICloudSetServiceGetRuleTimeStamp.Processor<>(
                communityId -> configured(store, communityId).ruleTimeStamp));
        server.thrift(HOST, "/cloudset/getLatestTemplate", new ICloudSetServiceGetLatestTemplate.Processor<>(
                communityId -> template(store, configured(store, communityId)).toString()));
        // The visibility of one function in one community (FunctionPropModel): its rule's, or 4
        // (not open) where the community has no rule for it.
        server.json(HOST, "/cloudset/getFunctionProp", params -> {
            String code = params.get("code").getAsString();
            Store.Community community = store.community(params.getAsJsonObject("rule").get("communityId").getAsLong());
            JsonObject prop = new JsonObject();
            prop.addProperty("visible", 4);
            synchronized (store) {
                for (Store.FunctionRule rule : community == null ? new java.util.ArrayList<Store.FunctionRule>() : community.functions) {
                    if (rule.code.equals(code)) {
                        prop.addProperty("visible", rule.visible);
                        prop.addProperty("displayOrder", rule.displayOrder);
                    }
                }
            }
            return RegionEndpoints.result(prop);
        });
        // The communities whose rule for a function has the visibility asked for (CloudRegionModel).
        server.json(HOST, "/cloudset/findRuleDimentionByFunction", params -> {
            String code = params.get("code").getAsString();
            int visible = params.getAsJsonObject("functionProp").get("visible").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Community c : store.communities) {
                    for (Store.FunctionRule rule : c.functions) {
                        if (rule.code.equals(code) && rule.visible == visible) {
                            Store.Region city = store.region(c.cityId);
                            JsonObject o = new JsonObject();
                            o.addProperty("cityId", c.cityId);
                            o.addProperty("cityName", city == null ? "" : city.regionName);
                            o.addProperty("communityId", c.communityId);
                            o.addProperty("communityName", c.communityName);
                            o.addProperty("servicePhone", c.servicePhone);
                            o.addProperty("securityPhone", c.securityPhone);
                            o.addProperty("freeRepairPhone", c.freeRepairPhone);
                            o.addProperty("pubAreaRepairPhone", c.pubAreaRepairPhone);
                            o.addProperty("paidRepairPhone", c.paidRepairPhone);
                            list.add(o);
                        }
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
    }

    /** The community with cloud settings; busCode 3300008 (the app then drops its cached copy) for another id. */
    private static Store.Community configured(Store store, int communityId) throws Failure {
        Store.Community community = store.community(communityId);
        if (community == null || community.templateId == 0) {
            throw new Failure(501, 3300008, "小区" + communityId + "没有功能设置");
        }
        return community;
    }

    /** The community's template as CloudConfig reads it: id, templateName, cacheTimeStamp, functions. */
    private static JsonObject template(Store store, Store.Community community) {
        JsonObject json = new JsonObject();
        JsonArray functions = new JsonArray();
        synchronized (store) {
            for (Store.Template t : store.templates) {
                if (t.id != community.templateId) {
                    continue;
                }
                json.addProperty("id", t.id);
                json.addProperty("templateName", t.templateName);
                for (Store.Function f : t.functions) {
                    for (Store.FunctionRule rule : community.functions) {
                        if (rule.code.equals(f.code)) {
                            JsonObject function = new JsonObject();
                            function.addProperty("code", f.code);
                            function.addProperty("name", f.name);
                            function.addProperty("parentId", f.parentId);
                            function.addProperty("functionDesc", f.functionDesc);
                            JsonObject prop = new JsonObject();
                            prop.addProperty("visible", rule.visible);
                            prop.addProperty("displayOrder", rule.displayOrder);
                            function.add("functionProp", prop);
                            functions.add(function);
                        }
                    }
                }
            }
        }
        json.addProperty("cacheTimeStamp", community.ruleTimeStamp);
        json.add("functions", functions);
        return json;
    }
}
