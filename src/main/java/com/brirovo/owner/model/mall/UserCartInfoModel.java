/*
 * Holds one user's cart: the user id, a utime value and the list of GoodsItemModel entries. The
 * no-arg constructor leaves cartList null and both numbers at zero. The three-argument constructor
 * stores the given list reference as is.
 */
package com.brirovo.owner.model.mall;

import java.io.Serializable;
import java.util.List;

	/**
	 * 用户购物车信息
	 *
	 */
	public class UserCartInfoModel implements Serializable{
	    
		private long userId;
	    protected long utime;
		protected List<GoodsItemModel> cartList;

		public UserCartInfoModel() {
		}

		public UserCartInfoModel(long userId, long utime, List<GoodsItemModel> cartList){
			this.userId = userId;
			this.utime = utime;
			this.cartList = cartList;
		}
	    public long getUserId() {
	        return userId;
	    }
	    public void setUserId(long userId) {
	        this.userId = userId;
	    }
	    public long getUtime() {
	        return utime;
	    }
	    public void setUtime(long utime) {
	        this.utime = utime;
	    }
	    public List<GoodsItemModel> getCartList() {
	        return cartList;
	    }
	    public void setCartList(List<GoodsItemModel> cartList) {
	        this.cartList = cartList;
	    }
	    @Override
	    public String toString() {
	        // The cart list is printed through its own toString, which for standard lists includes
	        // each item.
	        return "UserCartInfoModel{" + "userId=" + userId + ", utime=" + utime + ", cartList=" + cartList + '}';
	    } 
	}
