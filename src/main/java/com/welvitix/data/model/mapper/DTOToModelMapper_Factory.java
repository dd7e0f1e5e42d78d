/*
 * Dagger Factory for DTOToModelMapper. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a fresh mapper on each call.
 */
package com.welvitix.data.model.mapper;

import dagger.internal.Factory;

public final class DTOToModelMapper_Factory implements Factory<DTOToModelMapper> {
  @Override
  public DTOToModelMapper get() {
    return newInstance();
  }

  public static DTOToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DTOToModelMapper newInstance() {
    return new DTOToModelMapper();
  }

  private static final class InstanceHolder {
    private static final DTOToModelMapper_Factory INSTANCE = new DTOToModelMapper_Factory();
  }
}
