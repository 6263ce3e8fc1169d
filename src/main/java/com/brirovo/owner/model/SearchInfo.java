/*
 * Pairs an id string with a content string, both starting as empty strings so the getters return
 * null only after a setter stores null; the setters return the same object, so calls chain as in
 * new SearchInfo().setId("1").setContent("text").
 */
package com.brirovo.owner.model;

public class SearchInfo {
    private String id = "";
    private String content = "";

    public String getId() {
        return id;
    }

    public SearchInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public SearchInfo setContent(String content) {
        this.content = content;
        return this;
    }
}
