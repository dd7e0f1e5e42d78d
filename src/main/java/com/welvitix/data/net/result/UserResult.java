/*
 * Result payload of UserApi.getUser, with the user, session and favorite deals count. The count
 * arrives as a string from the "favorite_deals" key, not as a number.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.user.UserDTO;
import com.google.gson.annotations.SerializedName;

public class UserResult extends BaseResult {

  @SerializedName("user")
  private UserDTO user;
  @SerializedName("session")
  private String session;
  @SerializedName("favorite_deals")
  private String favoriteDealsCount;

  public String getSession() {
    return session;
  }

  public UserDTO getUser() {
    return user;
  }

  public String getFavoriteDealsCount() {
    return favoriteDealsCount;
  }
}
