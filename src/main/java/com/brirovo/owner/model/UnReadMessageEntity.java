package com.brirovo.owner.model;

import java.io.Serializable;

public class UnReadMessageEntity implements Serializable {
    public int redWyjf;
    public int redYltz;
    public int redRztz;
    public int redXqgb;
    public int redYzxs;
    public int redZnmy;
    public int redGqbx;
    public int redJtwx;
    public int redYlbn;
    public int redGrzy;
    public int redSfrz;
    public int redFwzl;
    public int redGhtz;
    public int redZbsq;
    public int redZbsqPj;
    public String redWybn;
}
