package com.melreto.widget.pickers.entity;

public class County extends Area {
}
