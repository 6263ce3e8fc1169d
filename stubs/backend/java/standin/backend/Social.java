/*
 * Part of the backend stand-in: the in-memory state of the social (neighbourhood) service
 * (Store.social, seeded from the "social" key of backend-data.json): the labels posts are filed
 * under, the posts of the estates' feeds and markets with their praises and sign-ups, comments,
 * the reasons to give for a deletion, the market's categories, the users' blacklists, the social
 * messages (a praise, comment or sign-up on a user's post), the reports, and the activities behind
 * the photo walls, votes and rob-floor contests.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;

public final class Social {

    /** labelType of a post: 0 plain, 1 activity (sign-up), 2 photo wall, 3 vote, 5 market item, 6 rob floor. */
    public static final int MARKET = 5, ROB_FLOOR = 6;
    /** status of a market item: 1 on sale, 3 taken down. */
    public static final int ON_SALE = 1, TAKEN_DOWN = 3;

    public List<Label> labels = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Reason> reasons = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Blacklisted> blacklist = new ArrayList<>();
    public List<MessageBox> messages = new ArrayList<>();
    public List<Inform> informs = new ArrayList<>();
    public List<Activity> activities = new ArrayList<>();

    /** A label of the publish page and the club's label grid; no communityIds: every estate. */
    public static class Label {
        public int id, type;
        public String name;
        public List<Integer> communityIds = new ArrayList<>();
    }

    /**
     * A post: labelId is the label's (a market item: its category; a photo wall, vote or rob-floor
     * post: its activity's); prices in cents; floor: its floor in a rob-floor contest; a deleted
     * post keeps the reason given.
     */
    public static class Post {
        public int id, communityId, labelId, labelType, topType, isAdmin, status, browse, floor;
        public int originalPrice, sellingPrice;
        public long userId, createTime, activityStartTime;
        public String labelName, title, content, imageUrl, jsonExtend;
        public boolean deleted;
        public String deleteReason;
        public List<Long> praiserIds = new ArrayList<>();
        public List<Long> applicantIds = new ArrayList<>();
    }

    /** A comment on a post; pid the comment it replies to (0: none). */
    public static class Comment {
        public int id, postId, pid;
        public long userId, createTime;
        public String content;
    }

    public static class Reason {
        public int id;
        public String content;
    }

    /** A category of the market. */
    public static class Category {
        public int categoryId;
        public String categoryName, iconUrl;
    }

    /** A user that userId put on his blacklist: their posts leave his feeds. */
    public static class Blacklisted {
        public long userId, blackUserId;
    }

    /** A social message to toUserId about what userId did on a post: type 1 praise, 2 comment, 3 sign-up; status 0 new, 1 fetched. */
    public static class MessageBox {
        public int id, postId, type, status;
        public long userId, toUserId, createTime;
        public String content;
    }

    /** A report of a post. */
    public static class Inform {
        public int postId;
        public long userId;
        public String reason;
    }

    /**
     * An activity: kind "photo" (a photo wall), "vote" or "grab" (a rob-floor contest, status 1
     * open, 2 over, with the prizes of its floors). Times are hours from when the store was loaded.
     */
    public static class Activity {
        public int id, status;
        public String kind, activityName, iconUrl;
        public int startsInHours, endsInHours, voteStartsInHours, voteEndsInHours;
        public List<Prize> prizes = new ArrayList<>();
    }

    public static class Prize {
        public int floor;
        public String prizeName;
    }
}
