package com.easy.home.cstutorial.Model;

public class TopicListModel {

    /*topic name, shown in a row of the topic list*/
    private String name;

    public TopicListModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
