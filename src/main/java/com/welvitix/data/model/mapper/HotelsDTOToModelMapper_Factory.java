/*
 * Supplies HotelsDTOToModelMapper to Dagger. The factory itself is a single instance created
 * lazily in InstanceHolder, but each get call returns a new mapper from the empty constructor.
 */
package com.welvitix.data.model.mapper;

import dagger.internal.Factory;

public final class HotelsDTOToModelMapper_Factory implements Factory<HotelsDTOToModelMapper> {
  @Override
  public HotelsDTOToModelMapper get() {
    return newInstance();
  }

  public static HotelsDTOToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsDTOToModelMapper newInstance() {
    return new HotelsDTOToModelMapper();
  }

  private static final class InstanceHolder {
    private static final HotelsDTOToModelMapper_Factory INSTANCE = new HotelsDTOToModelMapper_Factory();
  }
}
