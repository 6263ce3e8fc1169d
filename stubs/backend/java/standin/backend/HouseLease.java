/*
 * Part of the backend stand-in: the in-memory state of the house-lease service (Store.houseLease,
 * seeded from the "houseLease" key of backend-data.json): the property constants the publish
 * screens pick from, the lease data of each community (business district, metro, bus), the house
 * resources (listings) with their pictures and status logs, the leases of rented listings (the
 * tenants the property office records), and the listings users collect.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class HouseLease {

    /** Status of a listing: 1 under review, 2 listed, 3 not approved, 4 rented out, 5 taken down. */
    public static final int UNDER_REVIEW = 1, LISTED = 2, NOT_APPROVED = 3, RENTED = 4, TAKEN_DOWN = 5;

    /** The property constants, as HouseRentPropertyConstants reads them: {"roomNum": {"propertyItems": [...]}, ...}. */
    public JsonObject constants = new JsonObject();
    public List<Area> areas = new ArrayList<>();
    public List<Resource> resources = new ArrayList<>();
    public List<StatusLog> statusLogs = new ArrayList<>();
    public List<Lease> leases = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();

    /** What a community's listings show of their surroundings. */
    public static class Area {
        public long communityId;
        public String businessDistrict, metroInfo, busInfo;
    }

    /** A listing (THouseResource); properties as HouseRentDetailProperties reads them. */
    public static class Resource {
        public long houseResourceId, ownerId, operatorId, createTime, lastUpdateTime;
        public int houseId, communityId, buildingId, floor, totalFloor, buildingAge, status, expectPrice, isDelete;
        public double totalArea;
        public String houseDescription, ownerAdditionalDesc, auditEvaluation, contactPerson, contactPhone,
                operatorName, serialNumber;
        public List<Picture> pictures = new ArrayList<>();
        public JsonObject properties = new JsonObject();
    }

    public static class Picture {
        public long imgId;
        public String imgUrl;
    }

    /** One change of a listing's status, as HouseRentStatusLog reads it. */
    public static class StatusLog {
        public long houseResourceId, operateTime;
        public String currStatusName, operateMsg;
    }

    /**
     * A lease of a listing, as HouseRentInPeopleInfo reads it: rent and deposit in cents, the
     * day of the month the rent is paid, start and end in epoch ms, and the tenant.
     */
    public static class Lease {
        public int leaseId, chargeType, leasePrice, payRentDay, deposit;
        public long houseResourceId, leaseStart, leaseEnd, operatorId, createTime;
        public String leaseHolderName, leaseHolderPhone, leaseHolderJob;
    }

    /** A listing a user keeps in the collection. */
    public static class Collect {
        public long userId, houseResourceId, time;
    }
}
