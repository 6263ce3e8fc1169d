package com.brirovo.owner.model.aroundshoplist;

import com.brirovo.owner.model.PageBean;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    private PageBean<Category> result;

    public PageBean<Category> getResult() {
        return result;
    }

    public static class Category implements Serializable {
        private int categoryId;
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
