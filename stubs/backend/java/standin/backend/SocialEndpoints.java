/*
 * Part of the backend stand-in: the social (neighbourhood) service (the dev social-api host,
 * DevDomains.API_HOST_SOCIAL; social.thrift, social_vote.thrift and JSON endpoints) over
 * Store.social: an estate's feed and market, posting (a note, a photo-wall, vote or rob-floor post,
 * a market item), a post's detail, comments, praises, activity sign-ups, reports and deletion, a
 * user's posts and items, the blacklist, the social messages and their count, the photo-wall, vote
 * and rob-floor activities; the check of a text for the sensitive words of the data file, which
 * answers {"result": found, "text": the text with each word as >>word<<}. Also the estates where a
 * club function is open (the hub host's cloud settings).
 */
package standin.backend;

import com.alrebex.pub.user.thrift.IUserServiceGetUserDetailByUserId;
import com.alrebex.social.thrift.IActivityServiceGetActivityById;
import com.alrebex.social.thrift.IKeywordServiceCheckKeyword;
import com.alrebex.social.thrift.ISocialServiceAddActivityApply;
import com.alrebex.social.thrift.ISocialServiceAddComment;
import com.alrebex.social.thrift.ISocialServiceAddPost;
import com.alrebex.social.thrift.ISocialServiceAddPostInform;
import com.alrebex.social.thrift.ISocialServiceAddPraise;
import com.alrebex.social.thrift.ISocialServiceAddSocialBlacklist;
import com.alrebex.social.thrift.ISocialServiceCancelActivityApply;
import com.alrebex.social.thrift.ISocialServiceCancelPraise;
import com.alrebex.social.thrift.ISocialServiceDeleteComment;
import com.alrebex.social.thrift.ISocialServiceDeletePost;
import com.alrebex.social.thrift.ISocialServiceGetActivityApplyList;
import com.alrebex.social.thrift.ISocialServiceGetCommentList;
import com.alrebex.social.thrift.ISocialServiceGetLabelList;
import com.alrebex.social.thrift.ISocialServiceGetMessageList;
import com.alrebex.social.thrift.ISocialServiceGetNewMsgCount;
import com.alrebex.social.thrift.ISocialServiceGetPraiseList;
import com.alrebex.social.thrift.ISocialServiceGetReasonList;
import com.alrebex.social.thrift.TActivityApply;
import com.alrebex.social.thrift.TComment;
import com.alrebex.social.thrift.TLabel;
import com.alrebex.social.thrift.TMessageBox;
import com.alrebex.social.thrift.TPost;
import com.alrebex.social.thrift.TPraise;
import com.alrebex.social.thrift.TReason;
import com.alrebex.social.vote.thrift.IVoteServiceGetVoteDetail;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SocialEndpoints implements Endpoints {

    static final String HOST = "dev.social-api.owner-dev.example";
    private static final long HOUR = 3600_000L;

    private Store store;
    private Social social;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        social = store.social;
        registerPosts(server);
        registerComments(server);
        registerMarket(server);
        registerUsers(server);
        registerActivities(server);
        server.thrift(HOST, "/social/keyword/checkKeyword", new IKeywordServiceCheckKeyword.Processor<>(json -> {
            String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
            boolean found = false;
            synchronized (store) {
                for (String word : store.sensitiveWords) {
                    found |= text.contains(word);
                    text = text.replace(word, ">>" + word + "<<");
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("result", found);
            reply.addProperty("text", text);
            return reply.toString();
        }));
        // The estates whose rule for a function is open (CloudRegionClubModel).
        server.json(HubEndpoints.HOST, "/cloudset/getTopicClubCommunitySettings4App", params -> {
            String code = params.get("code").getAsString();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Community c : store.communities) {
                    for (Store.FunctionRule rule : c.functions) {
                        if (rule.code.equals(code) && rule.visible == 1) {
                            Store.Region city = store.region(c.cityId);
                            JsonObject o = new JsonObject();
                            o.addProperty("cityId", c.cityId);
                            o.addProperty("cityName", city == null ? "" : city.regionName);
                            o.addProperty("communityId", c.communityId);
                            o.addProperty("communityName", c.communityName);
                            list.add(o);
                        }
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
    }

    private void registerPosts(BackendServer server) {
        // An estate's feed (all but market items), of one label (-1: all), top posts first, then
        // the latest; without the posts of users on the caller's blacklist.
        server.json(HOST, "/social/getPostInfoList", params -> {
            Store.User user = store.caller();
            JsonObject q = JsonParser.parseString(params.get("json").getAsString()).getAsJsonObject();
            int communityId = q.get("communityId").getAsInt();
            int labelId = q.get("labelId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Social.Post> found = new ArrayList<>();
                for (Social.Post p : social.posts) {
                    if (!p.deleted && p.labelType != Social.MARKET && p.communityId == communityId
                            && (labelId == -1 || p.labelId == labelId) && !blacklisted(user.userId, p.userId)) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingInt((Social.Post p) -> p.topType).thenComparingLong(p -> p.createTime).reversed());
                for (Social.Post p : page(found, q.get("currentPage").getAsInt(), q.get("pageSize").getAsInt())) {
                    list.add(postJson(p, user));
                }
            }
            return RegionEndpoints.result(list);
        });
        // A post (PostModel), seen once more; msgCode 501 for a deleted one.
        server.json(HOST, "/social/getPostDetail", params -> {
            Store.User user = store.caller();
            int id = JsonParser.parseString(params.get("json").getAsString()).getAsJsonObject().get("id").getAsInt();
            synchronized (store) {
                Social.Post p = livePost(id);
                p.browse++;
                return RegionEndpoints.result(postJson(p, user));
            }
        });
        // A post by id in the market's shape (MarketPostModel2), any label type.
        server.json(HOST, "/social/getPostById", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                return RegionEndpoints.result(itemJson(livePost(params.get("id").getAsInt()), user));
            }
        });
        // A user's posts but market items, latest first ({"postList": [...]}).
        server.json(HOST, "/social/getPostByUserId", params -> {
            Store.User user = store.caller();
            JsonObject q = JsonParser.parseString(params.get("json").getAsString()).getAsJsonObject();
            long userId = q.get("userId").getAsLong();
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Social.Post> found = new ArrayList<>();
                for (Social.Post p : social.posts) {
                    if (!p.deleted && p.userId == userId && p.labelType != Social.MARKET) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingLong((Social.Post p) -> p.createTime).reversed());
                for (Social.Post p : page(found, q.get("currentPage").getAsInt(), q.get("pageSize").getAsInt())) {
                    list.add(postJson(p, user));
                }
            }
            JsonObject result = new JsonObject();
            result.add("postList", list);
            return RegionEndpoints.result(result);
        });
        // Thrift: a note, photo-wall, vote or rob-floor post (its id); JSON: a market item (MARKET).
        ISocialServiceAddPost.Processor<?> addThrift = new ISocialServiceAddPost.Processor<>(this::addPost);
        BackendServer.Route addJson = new JsonRoute(params -> {
            Store.User user = store.caller();
            JsonObject item = params.getAsJsonObject("post");
            synchronized (store) {
                Social.Post p = new Social.Post();
                p.id = nextPostId();
                p.userId = user.userId;
                p.createTime = System.currentTimeMillis();
                p.labelType = Social.MARKET;
                p.status = Social.ON_SALE;
                fillItem(p, item);
                social.posts.add(p);
                return RegionEndpoints.result(p.id);
            }
        });
        server.route(HOST, "/social/addPost", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("thrift")) {
                TMemoryBuffer out = new TMemoryBuffer(512);
                addThrift.process(new TBinaryProtocol(new TMemoryInputTransport(BackendServer.body(exchange))), new TBinaryProtocol(out));
                BackendServer.reply(exchange, 200, "application/x-thrift", Arrays.copyOf(out.getArray(), out.length()));
            } else {
                addJson.handle(exchange);
            }
        });
        server.thrift(HOST, "/social/deletePost", new ISocialServiceDeletePost.Processor<>((postId, reason) -> {
            Store.User user = store.caller();
            synchronized (store) {
                Social.Post p = livePost(postId);
                if (p.userId != user.userId) {
                    throw new Failure(501, 0, "只能删除自己的帖子");
                }
                p.deleted = true;
                p.deleteReason = reason;
            }
            return true;
        }));
        server.thrift(HOST, "/social/addPostInform", new ISocialServiceAddPostInform.Processor<>((postId, reason) -> {
            Store.User user = store.caller();
            synchronized (store) {
                livePost(postId);
                Social.Inform inform = new Social.Inform();
                inform.postId = postId;
                inform.userId = user.userId;
                inform.reason = reason;
                social.informs.add(inform);
            }
            return true;
        }));
        server.thrift(HOST, "/social/getReasonList", new ISocialServiceGetReasonList.Processor<>(() -> {
            List<TReason> list = new ArrayList<>();
            synchronized (store) {
                for (Social.Reason r : social.reasons) {
                    list.add(new TReason().setId(r.id).setContent(r.content));
                }
            }
            return list;
        }));
        server.thrift(HOST, "/social/getLabelList", new ISocialServiceGetLabelList.Processor<>(communityId -> {
            List<TLabel> list = new ArrayList<>();
            synchronized (store) {
                for (Social.Label l : social.labels) {
                    if (l.communityIds.isEmpty() || l.communityIds.contains(communityId)) {
                        list.add(new TLabel().setId(l.id).setName(l.name).setType(l.type));
                    }
                }
            }
            return list;
        }));
    }

    /** Stores the caller's post; a rob-floor post takes the next floor of its open contest. */
    private int addPost(TPost post) throws Failure {
        Store.User user = store.caller();
        if (isBlank(post.getContent()) && isBlank(post.getImageUrl())) {
            throw new Failure(400, 0, "请填写内容或添加图片");
        }
        synchronized (store) {
            Social.Post p = new Social.Post();
            p.labelType = post.isSetLabelType() ? post.getLabelType() : 0;
            if (p.labelType == Social.ROB_FLOOR) {
                Social.Activity contest = activity(post.getLabelId(), "grab");
                long now = System.currentTimeMillis();
                if (contest == null || contest.status != 1 || at(contest.startsInHours) > now || at(contest.endsInHours) < now) {
                    throw new Failure(501, 0, "抢楼活动未开始或已结束");
                }
                for (Social.Post other : social.posts) {
                    if (other.labelType == Social.ROB_FLOOR && other.labelId == contest.id) {
                        p.floor = Math.max(p.floor, other.floor);
                    }
                }
                p.floor++;
            }
            p.id = nextPostId();
            p.userId = user.userId;
            p.communityId = post.getCommunityId();
            p.createTime = System.currentTimeMillis();
            p.labelId = post.isSetLabelId() ? post.getLabelId() : 0;
            p.labelName = post.getLabelName();
            p.activityStartTime = p.labelType == 1 ? post.getActivityStartTime() : 0;
            p.content = post.getContent();
            p.imageUrl = post.getImageUrl();
            p.status = 1;
            social.posts.add(p);
            return p.id;
        }
    }

    private void registerComments(BackendServer server) {
        server.thrift(HOST, "/social/addComment", new ISocialServiceAddComment.Processor<>(comment -> {
            Store.User user = store.caller();
            if (isBlank(comment.getContent())) {
                throw new Failure(400, 0, "评论内容不能为空");
            }
            synchronized (store) {
                Social.Post p = livePost(comment.getPostId());
                Social.Comment c = new Social.Comment();
                for (Social.Comment other : social.comments) {
                    c.id = Math.max(c.id, other.id);
                }
                c.id++;
                c.postId = p.id;
                c.pid = comment.getPid();
                c.userId = user.userId;
                c.content = comment.getContent();
                c.createTime = System.currentTimeMillis();
                social.comments.add(c);
                notify(user.userId, p.userId, p.id, 2, c.content);
                Social.Comment parent = comment(c.pid);
                if (parent != null && parent.userId != p.userId) {
                    notify(user.userId, parent.userId, p.id, 2, c.content);
                }
                return c.id;
            }
        }));
        // The author of a comment or of its post removes it.
        server.thrift(HOST, "/social/deleteComment", new ISocialServiceDeleteComment.Processor<>(commentId -> {
            Store.User user = store.caller();
            synchronized (store) {
                Social.Comment c = comment(commentId);
                if (c == null) {
                    throw new Failure(501, 0, "评论不存在");
                }
                if (c.userId != user.userId && post(c.postId).userId != user.userId) {
                    throw new Failure(501, 0, "只能删除自己的评论");
                }
                social.comments.remove(c);
            }
            return true;
        }));
        // A post's comments, the earliest first.
        server.thrift(HOST, "/social/getCommentList", new ISocialServiceGetCommentList.Processor<>((postId, page, pageSize) -> {
            List<TComment> list = new ArrayList<>();
            synchronized (store) {
                List<Social.Comment> found = new ArrayList<>();
                for (Social.Comment c : social.comments) {
                    if (c.postId == postId) {
                        found.add(c);
                    }
                }
                for (Social.Comment c : page(found, page, pageSize)) {
                    Store.User author = user(c.userId);
                    Social.Comment parent = comment(c.pid);
                    list.add(new TComment().setId(c.id).setPostId(c.postId).setPid(c.pid).setUserId(c.userId)
                            .setNickName(author.nickName).setAvatarUrl(author.avatarUrl)
                            .setToNickName(parent == null ? "" : user(parent.userId).nickName)
                            .setContent(c.content).setCreateTime(c.createTime));
                }
            }
            return list;
        }));
        server.thrift(HOST, "/social/addPraise", new ISocialServiceAddPraise.Processor<>((postId, userId) -> {
            Store.User user = store.caller();
            synchronized (store) {
                Social.Post p = livePost(postId);
                if (p.praiserIds.contains(user.userId)) {
                    throw new Failure(501, 0, "已经赞过了");
                }
                p.praiserIds.add(user.userId);
                notify(user.userId, p.userId, p.id, 1, "");
            }
            return true;
        }));
        server.thrift(HOST, "/social/cancelPraise", new ISocialServiceCancelPraise.Processor<>(postId -> {
            Store.User user = store.caller();
            synchronized (store) {
                return livePost(postId).praiserIds.remove(user.userId);
            }
        }));
        // Who praised a post, the latest first.
        server.thrift(HOST, "/social/getPraiseList", new ISocialServiceGetPraiseList.Processor<>((postId, page, pageSize) -> {
            List<TPraise> list = new ArrayList<>();
            synchronized (store) {
                List<Long> ids = new ArrayList<>(livePost(postId).praiserIds);
                java.util.Collections.reverse(ids);
                for (long id : page(ids, page, pageSize)) {
                    Store.User u = user(id);
                    list.add(new TPraise().setUserId(id).setNickName(u.nickName).setAvatarUrl(u.avatarUrl));
                }
            }
            return list;
        }));
        // Sign-ups for an activity post (its id), before it starts.
        server.thrift(HOST, "/social/addActivityApply", new ISocialServiceAddActivityApply.Processor<>(postId -> {
            Store.User user = store.caller();
            synchronized (store) {
                Social.Post p = livePost(postId);
                if (p.labelType != 1 || p.activityStartTime < System.currentTimeMillis()) {
                    throw new Failure(501, 0, "活动已开始，不能报名");
                }
                if (!p.applicantIds.contains(user.userId)) {
                    p.applicantIds.add(user.userId);
                    notify(user.userId, p.userId, p.id, 3, "");
                }
            }
            return true;
        }));
        server.thrift(HOST, "/social/cancelActivityApply", new ISocialServiceCancelActivityApply.Processor<>(postId -> {
            Store.User user = store.caller();
            synchronized (store) {
                return livePost(postId).applicantIds.remove(user.userId);
            }
        }));
        server.thrift(HOST, "/social/getActivityApplyList", new ISocialServiceGetActivityApplyList.Processor<>((postId, page, pageSize) -> {
            List<TActivityApply> list = new ArrayList<>();
            synchronized (store) {
                for (long id : page(livePost(postId).applicantIds, page, pageSize)) {
                    Store.User u = user(id);
                    list.add(new TActivityApply().setUserId(id).setNickName(u.nickName).setAvatarUrl(u.avatarUrl));
                }
            }
            return list;
        }));
    }

    private void registerMarket(BackendServer server) {
        // The seeded posts' pictures (the market items'): green.
        for (Social.Post p : social.posts) {
            for (String url : p.imageUrl.split("#_#")) {
                UploadEndpoints.placeholder(server, url, 0x6FBF4A);
            }
        }
        server.json(HOST, "/social/getCategoryList", params -> {
            synchronized (store) {
                return RegionEndpoints.result(new ArrayList<>(social.categories));
            }
        });
        // An estate's items on sale, of one category (0: all), the latest first.
        server.json(HOST, "/social/getPostListByCategoryId", params -> {
            Store.User user = store.caller();
            int communityId = params.get("communityId").getAsInt();
            int categoryId = params.get("categoryId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Social.Post> found = new ArrayList<>();
                for (Social.Post p : social.posts) {
                    if (!p.deleted && p.labelType == Social.MARKET && p.status == Social.ON_SALE && p.communityId == communityId
                            && (categoryId == 0 || p.labelId == categoryId) && !blacklisted(user.userId, p.userId)) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingLong((Social.Post p) -> p.createTime).reversed());
                for (Social.Post p : page(found, params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt())) {
                    list.add(itemJson(p, user));
                }
            }
            return RegionEndpoints.result(list);
        });
        // A user's items; others see those on sale only.
        server.json(HOST, "/social/getGoodsPostByUser", params -> {
            Store.User user = store.caller();
            long userId = params.get("userId").getAsLong();
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Social.Post> found = new ArrayList<>();
                for (Social.Post p : social.posts) {
                    if (!p.deleted && p.labelType == Social.MARKET && p.userId == userId
                            && (userId == user.userId || p.status == Social.ON_SALE)) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingLong((Social.Post p) -> p.createTime).reversed());
                for (Social.Post p : page(found, params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt())) {
                    list.add(itemJson(p, user));
                }
            }
            return RegionEndpoints.result(list);
        });
        server.json(HOST, "/social/updatePost", params -> {
            Store.User user = store.caller();
            JsonObject item = params.getAsJsonObject("post");
            synchronized (store) {
                Social.Post p = ownItem(user, item.get("id").getAsInt());
                fillItem(p, item);
            }
            return RegionEndpoints.result(true);
        });
        // Takes an item down (3) or puts it on sale again (1).
        server.json(HOST, "/social/updatePostStatus", params -> {
            Store.User user = store.caller();
            int status = params.get("status").getAsInt();
            if (status != Social.ON_SALE && status != Social.TAKEN_DOWN) {
                throw new Failure(400, 0, "状态有误：" + status);
            }
            synchronized (store) {
                ownItem(user, params.get("id").getAsInt()).status = status;
            }
            return RegionEndpoints.result(true);
        });
    }

    private void registerUsers(BackendServer server) {
        // The user centre's header: a user's details (the user host's shape of getUserDetail).
        server.thrift(UserEndpoints.HOST, "/user/getUserDetailByUserId", new IUserServiceGetUserDetailByUserId.Processor<>(json -> {
            store.caller();
            Store.User u = user(JsonParser.parseString(json).getAsJsonObject().get("userId").getAsLong());
            if (u == null) {
                throw new Failure(501, 0, "用户不存在");
            }
            synchronized (store) {
                return UserEndpoints.detail(store, u).toString();
            }
        }));
        // The caller's new social messages (a praise, comment or sign-up on his posts).
        server.thrift(HOST, "/social/getNewMsgCount", new ISocialServiceGetNewMsgCount.Processor<>(() -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Social.MessageBox m : social.messages) {
                    if (m.toUserId == user.userId && m.status == 0) {
                        count++;
                    }
                }
            }
            return count;
        }));
        // Hands the caller's new messages over, the latest first; they are not new any more.
        server.thrift(HOST, "/social/getMessageList", new ISocialServiceGetMessageList.Processor<>(() -> {
            Store.User user = store.caller();
            List<TMessageBox> list = new ArrayList<>();
            synchronized (store) {
                for (Social.MessageBox m : social.messages) {
                    if (m.toUserId == user.userId && m.status == 0) {
                        Store.User from = user(m.userId);
                        Social.Post p = post(m.postId);
                        String image = p == null || isBlank(p.imageUrl) ? "" : p.imageUrl.split("#_#")[0];
                        list.add(0, new TMessageBox().setId(m.id).setUserId(m.userId).setToUserId(m.toUserId)
                                .setPostId(m.postId).setType(m.type).setNickName(from.nickName).setAvatarUrl(from.avatarUrl)
                                .setContent(m.content).setPostContent(p == null ? "" : p.content).setPostImageUrl(image)
                                .setCreateTime(m.createTime).setStatus(m.status));
                        m.status = 1;
                    }
                }
            }
            return list;
        }));
        server.thrift(HOST, "/social/blacklist/addSocialBlacklist", new ISocialServiceAddSocialBlacklist.Processor<>(userId -> {
            Store.User user = store.caller();
            synchronized (store) {
                if (userId == user.userId || user(userId) == null) {
                    throw new Failure(501, 0, "不能加入黑名单");
                }
                if (!blacklisted(user.userId, userId)) {
                    Social.Blacklisted b = new Social.Blacklisted();
                    b.userId = user.userId;
                    b.blackUserId = userId;
                    social.blacklist.add(b);
                }
            }
            return "true";
        }));
        // The caller's blacklist ({"result": [{blackUserId, user: {nickName, avatarUrl}}]}).
        server.json(HOST, "/social/blacklist/getBlacklist", params -> {
            Store.User user = store.caller();
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Social.Blacklisted> mine = new ArrayList<>();
                for (Social.Blacklisted b : social.blacklist) {
                    if (b.userId == user.userId) {
                        mine.add(b);
                    }
                }
                for (Social.Blacklisted b : page(mine, params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt())) {
                    Store.User black = user(b.blackUserId);
                    JsonObject u = new JsonObject();
                    u.addProperty("nickName", black.nickName);
                    u.addProperty("avatarUrl", black.avatarUrl);
                    JsonObject o = new JsonObject();
                    o.addProperty("blackUserId", b.blackUserId);
                    o.add("user", u);
                    list.add(o);
                }
            }
            return RegionEndpoints.result(list);
        });
        server.json(HOST, "/social/blacklist/deleteSocialBlacklist", params -> {
            Store.User user = store.caller();
            long blackUserId = params.get("blackUserId").getAsLong();
            synchronized (store) {
                return RegionEndpoints.result(social.blacklist.removeIf(b -> b.userId == user.userId && b.blackUserId == blackUserId));
            }
        });
    }

    private void registerActivities(BackendServer server) {
        // A photo wall's activity, its fields as text.
        server.thrift(HOST, "/social/activity/getActivityById", new IActivityServiceGetActivityById.Processor<>(activityId -> {
            synchronized (store) {
                Social.Activity a = activity(activityId, "photo");
                if (a == null) {
                    throw new Failure(501, 0, "活动不存在");
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(a.id));
                map.put("activityName", a.activityName);
                map.put("activityStartTime", String.valueOf(at(a.startsInHours)));
                map.put("activityEndTime", String.valueOf(at(a.endsInHours)));
                return map;
            }
        }));
        server.thrift(HOST, "/social/vote/getVoteDetail", new IVoteServiceGetVoteDetail.Processor<>(json -> {
            int voteId = JsonParser.parseString(json).getAsJsonObject().get("voteId").getAsInt();
            synchronized (store) {
                Social.Activity a = activity(voteId, "vote");
                if (a == null) {
                    throw new Failure(501, 0, "投票不存在");
                }
                JsonObject o = new JsonObject();
                o.addProperty("activityName", a.activityName);
                o.addProperty("activityStartTime", at(a.startsInHours));
                o.addProperty("activityEndTime", at(a.endsInHours));
                o.addProperty("voteStartTime", at(a.voteStartsInHours));
                o.addProperty("voteEndTime", at(a.voteEndsInHours));
                o.addProperty("serverTime", System.currentTimeMillis());
                o.addProperty("isValidate", 1);
                return o.toString();
            }
        }));
        // The open rob-floor contest, and the last one over ("" when there is none).
        server.json(HOST, "/social/getCurrentGrabInfo", params -> RegionEndpoints.result(grabJson(false)));
        server.json(HOST, "/social/getPreviousGrabInfo", params -> RegionEndpoints.result(grabJson(true)));
        // A contest's posts, the highest floor first.
        server.json(HOST, "/social/getGrabPostList", params -> {
            Store.User user = store.caller();
            int activityId = params.get("activityId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                List<Social.Post> found = new ArrayList<>();
                for (Social.Post p : social.posts) {
                    if (!p.deleted && p.labelType == Social.ROB_FLOOR && p.labelId == activityId) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingInt((Social.Post p) -> p.floor).reversed());
                for (Social.Post p : page(found, params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt())) {
                    JsonObject o = postJson(p, user);
                    o.addProperty("floor", p.floor);
                    list.add(o);
                }
            }
            return RegionEndpoints.result(list);
        });
        // The prizes of a contest's floors that posts have reached, with who reached them.
        server.json(HOST, "/social/getPrizeList", params -> {
            int activityId = params.get("activityId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                Social.Activity a = activity(activityId, "grab");
                for (Social.Prize prize : a == null ? new ArrayList<Social.Prize>() : a.prizes) {
                    for (Social.Post p : social.posts) {
                        if (!p.deleted && p.labelType == Social.ROB_FLOOR && p.labelId == activityId && p.floor == prize.floor) {
                            JsonObject o = new JsonObject();
                            o.addProperty("virtualNickName", virtualName(p));
                            o.addProperty("floor", p.floor);
                            o.addProperty("prizeName", prize.prizeName);
                            list.add(o);
                        }
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
    }

    /** The open contest (or the latest one over) as ActivityInfoModel, or "". */
    private Object grabJson(boolean previous) {
        synchronized (store) {
            Social.Activity found = null;
            long now = System.currentTimeMillis();
            for (Social.Activity a : social.activities) {
                boolean over = a.status != 1 || at(a.endsInHours) < now;
                if ("grab".equals(a.kind) && over == previous && (previous || at(a.startsInHours) <= now)
                        && (found == null || a.endsInHours > found.endsInHours)) {
                    found = a;
                }
            }
            if (found == null) {
                return "";
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", found.id);
            o.addProperty("activityName", found.activityName);
            o.addProperty("iconUrl", found.iconUrl);
            o.addProperty("activityStartTime", at(found.startsInHours));
            o.addProperty("activityEndTime", at(found.endsInHours));
            o.addProperty("status", found.status);
            return o;
        }
    }

    /** A post as PostModel (and RobFloorModel) reads it, for the caller. */
    private JsonObject postJson(Social.Post p, Store.User caller) {
        Store.User author = user(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        o.addProperty("nickName", author.nickName);
        o.addProperty("avatarUrl", author.avatarUrl);
        o.addProperty("identityLogo", identityLogo(author));
        o.addProperty("isAdmin", p.isAdmin);
        o.addProperty("labelId", p.labelId);
        o.addProperty("labelName", p.labelName);
        o.addProperty("labelType", p.labelType);
        o.addProperty("topType", p.topType);
        o.addProperty("title", p.title);
        o.addProperty("content", p.content);
        o.addProperty("imageUrl", p.imageUrl);
        o.addProperty("createTime", p.createTime);
        o.addProperty("serverTime", System.currentTimeMillis());
        o.addProperty("activityStartTime", p.activityStartTime);
        o.addProperty("activityCount", p.applicantIds.size());
        o.addProperty("commentCount", commentCount(p.id));
        o.addProperty("praiseCount", p.praiserIds.size());
        o.addProperty("myPraise", p.praiserIds.contains(caller.userId));
        o.addProperty("myActivity", p.applicantIds.contains(caller.userId));
        o.addProperty("myself", p.userId == caller.userId);
        o.addProperty("jsonExtend", p.jsonExtend);
        if (p.labelType == Social.ROB_FLOOR) {
            o.addProperty("virtualNickName", virtualName(p));
            o.addProperty("virtualAvatarUrl", "");
            Social.Activity a = activity(p.labelId, "grab");
            if (a != null) {
                StringBuilder prizes = new StringBuilder();
                for (Social.Prize prize : a.prizes) {
                    if (prize.floor == p.floor) {
                        prizes.append(prize.prizeName);
                    }
                }
                JsonObject extend = new JsonObject();
                extend.addProperty("activityId", a.id);
                extend.addProperty("activityName", a.activityName);
                extend.addProperty("iconUrl", a.iconUrl);
                extend.addProperty("activityStartTime", at(a.startsInHours));
                extend.addProperty("activityEndTime", at(a.endsInHours));
                extend.addProperty("floor", p.floor);
                extend.addProperty("prizes", prizes.toString());
                extend.addProperty("isCurrentGrab", a.status == 1 && at(a.endsInHours) > System.currentTimeMillis());
                o.addProperty("jsonExtend2", extend.toString());
            }
        }
        return o;
    }

    /** A post as MarketPostModel.ResultBean reads it (prices in cents). */
    private JsonObject itemJson(Social.Post p, Store.User caller) {
        Store.User author = user(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        o.addProperty("nickName", author.nickName);
        o.addProperty("avatarUrl", author.avatarUrl);
        o.addProperty("labelId", p.labelId);
        o.addProperty("labelName", p.labelName);
        o.addProperty("labelType", p.labelType);
        o.addProperty("status", p.status);
        o.addProperty("title", p.title);
        o.addProperty("content", p.content);
        o.addProperty("imageUrl", p.imageUrl);
        o.addProperty("originalPrice", p.originalPrice);
        o.addProperty("sellingPrice", p.sellingPrice);
        o.addProperty("createTime", p.createTime);
        o.addProperty("serverTime", System.currentTimeMillis());
        o.addProperty("commentCount", commentCount(p.id));
        o.addProperty("praiseCount", p.praiserIds.size());
        o.addProperty("myPraise", p.praiserIds.contains(caller.userId));
        return o;
    }

    /** Sets a market item's fields from the app's "post" map (prices in cents). */
    private void fillItem(Social.Post p, JsonObject item) throws Failure {
        String title = item.has("title") ? item.get("title").getAsString() : "";
        if (isBlank(title) || !item.has("sellingPrice") || !item.has("labelId")) {
            throw new Failure(400, 0, "请填写标题、价格和分类");
        }
        p.title = title;
        p.content = item.has("content") ? item.get("content").getAsString() : "";
        p.imageUrl = item.has("imageUrl") ? item.get("imageUrl").getAsString() : "";
        p.originalPrice = (int) Math.round(item.has("originalPrice") ? item.get("originalPrice").getAsDouble() : 0);
        p.sellingPrice = (int) Math.round(item.get("sellingPrice").getAsDouble());
        p.communityId = item.get("communityId").getAsInt();
        p.labelId = item.get("labelId").getAsInt();
        p.labelName = item.has("labelName") ? item.get("labelName").getAsString() : "";
    }

    private Social.Post ownItem(Store.User user, int id) throws Failure {
        Social.Post p = livePost(id);
        if (p.labelType != Social.MARKET || p.userId != user.userId) {
            throw new Failure(501, 0, "只能修改自己的宝贝");
        }
        return p;
    }

    /** Adds a social message for a post's author about what another user did. */
    private void notify(long from, long to, int postId, int type, String content) {
        if (from == to) {
            return;
        }
        Social.MessageBox m = new Social.MessageBox();
        for (Social.MessageBox other : social.messages) {
            m.id = Math.max(m.id, other.id);
        }
        m.id++;
        m.userId = from;
        m.toUserId = to;
        m.postId = postId;
        m.type = type;
        m.content = content;
        m.createTime = System.currentTimeMillis();
        social.messages.add(m);
    }

    private Social.Post post(int id) {
        for (Social.Post p : social.posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** A post that is not deleted; msgCode 501 otherwise. */
    private Social.Post livePost(int id) throws Failure {
        Social.Post p = post(id);
        if (p == null || p.deleted) {
            throw new Failure(501, 0, "该帖子已被删除");
        }
        return p;
    }

    private int nextPostId() {
        int id = 0;
        for (Social.Post p : social.posts) {
            id = Math.max(id, p.id);
        }
        return id + 1;
    }

    private Social.Comment comment(int id) {
        for (Social.Comment c : social.comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private int commentCount(int postId) {
        int count = 0;
        for (Social.Comment c : social.comments) {
            count += c.postId == postId ? 1 : 0;
        }
        return count;
    }

    private Social.Activity activity(int id, String kind) {
        for (Social.Activity a : social.activities) {
            if (a.id == id && kind.equals(a.kind)) {
                return a;
            }
        }
        return null;
    }

    private boolean blacklisted(long userId, long other) {
        for (Social.Blacklisted b : social.blacklist) {
            if (b.userId == userId && b.blackUserId == other) {
                return true;
            }
        }
        return false;
    }

    private Store.User user(long userId) {
        for (Store.User u : store.users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    private String identityLogo(Store.User user) {
        for (Store.UserIdentity ui : user.identities) {
            Store.Identity i = store.identity(ui.identityId);
            if (ui.auditStatus == 3 && i != null) {
                return i.logo;
            }
        }
        return "";
    }

    /** The name a rob-floor post shows instead of its author's. */
    private static String virtualName(Social.Post p) {
        return "邻居" + (p.userId % 1000);
    }

    private long at(int hours) {
        return store.loadedAt + hours * HOUR;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** One page (from 1) of a list. */
    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        long from = Math.max(page - 1, 0) * (long) Math.max(pageSize, 0);
        return from >= all.size() ? new ArrayList<T>()
                : new ArrayList<T>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }
}
