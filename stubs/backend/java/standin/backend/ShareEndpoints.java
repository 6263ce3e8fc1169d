/*
 * Part of the backend stand-in: on the hub host, what a shared ad's page carries
 * (/advertisement/findShareByAdItemId, a JSON endpoint answering {"result": ...}): the share that
 * the ad's shareId names (adShares), for the share button of the page the ad opens.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShareEndpoints implements Endpoints {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // The seeded shares' pictures: purple.
        for (Store.AdShare share : store.adShares) {
            UploadEndpoints.placeholder(server, share.shareImageUrl, 0x9B59B6);
        }
        server.json(HubEndpoints.HOST, "/advertisement/findShareByAdItemId", params -> {
            long adItemId = params.get("adItemId").getAsLong();
            synchronized (store) {
                for (Store.Ad ad : store.ads) {
                    if (ad.id == adItemId && ad.shareId > 0) {
                        for (Store.AdShare share : store.adShares) {
                            if (share.shareId == ad.shareId) {
                                Map<String, Object> o = new LinkedHashMap<>();
                                o.put("shareTitle", share.shareTitle);
                                o.put("shareDescrib", share.shareDescrib);
                                o.put("shareImageUrl", share.shareImageUrl);
                                return RegionEndpoints.result(o);
                            }
                        }
                    }
                }
            }
            throw new Failure(404, 0, "广告" + adItemId + "没有分享内容");
        });
    }
}
