package com.talnora.sdk.entrance.entity;

public class EfunLoginEntity extends EfunBaseEntity {
}
