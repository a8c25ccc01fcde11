package com.dradenia.playroomstb;

// This is a dummy class used as a trigger for the data binding annotation processor to run and create the base JAVA classes for the data binding generation
public class DataBindingTriggerClass {

}
