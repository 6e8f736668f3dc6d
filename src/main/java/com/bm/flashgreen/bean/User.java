/*
 * Serializable holder of the signed-in user's profile as public string fields, which App saves to
 * user.bin as a whole object. Three constructors fill different subsets of the fields. Any field a
 * constructor does not take stays null, except organization_id, which starts as "1".
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class User implements Serializable {
	/**
	 * The no-argument constructor and the first two constructors keep this default; only the
	 * longest constructor replaces it.
	 */
	public String organization_id = "1";
	public String userid;
	public String phone;
	public String username;
	public String nickname;
	public String avatar;
	public String gender;

	public String userIcon;
	public String icon;
	public String recommend_user_phone;
	public String idcard;
	public String city_id;
	public String area_id;
	public String address;
	public String province_id;
	public String attachment_avatar;
	public String attachment_card;
	/**
	 * No constructor assigns this list, so it stays null unless code sets it directly.
	 */
	public List<String> id_image;

	public User() {

	}

	/**
	 * Stores icon but not userIcon; the next constructor sets both.
	 */
	public User(String userId, String userphone, String userName,
			String nickName, String avatar, String sex, String icon

	) {
		this.userid = userId;
		this.phone = userphone;
		this.username = userName;
		this.nickname = nickName;
		this.avatar = avatar;
		this.gender = sex;
		this.icon = icon;
	}

	public User(String userId, String userphone, String userName,
			String nickName, String avatar, String sex, String userIcon,
			String icon

	) {
		this.userid = userId;
		this.phone = userphone;
		this.username = userName;
		this.nickname = nickName;
		this.avatar = avatar;
		this.gender = sex;
		this.userIcon = userIcon;
		this.icon = icon;
	}

	/**
	 * region is stored in area_id and prov_id in province_id. userIcon, icon and id_image remain
	 * null.
	 */
	public User(String userid, String recommend_phone,
			String idcard, String email, String city_id, String region,
			String address, String gender, String prov_id, String phone,
			String username, String nickname, String attachment_avatar,
			String attachment_card, String organization_id, String avatar) {
		super();
		this.userid = userid;
		this.recommend_user_phone = recommend_phone;
		this.idcard = idcard;
		this.city_id = city_id;
		this.area_id = region;
		this.address = address;
		this.gender = gender;
		this.province_id = prov_id;
		this.phone = phone;
		this.username = username;
		this.nickname = nickname;
		this.attachment_avatar = attachment_avatar;
		this.attachment_card = attachment_card;
		this.organization_id = organization_id;
		this.avatar = avatar;
	}


}
