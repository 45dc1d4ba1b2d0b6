/*
 * Scores a protein sequence for KEN-box and/or D-box sites. The constructor turns each threshold
 * name into the matching value from that motif's matrix and, for each selected kind, builds a
 * ScoreCalculator from positive peptides loaded out of the peptide resource. predict cuts
 * 61-residue windows around each motif match, scores the flank region the matrix defines, keeps
 * windows at or above the threshold, and returns them sorted by position. The A fields serve the
 * KEN-box and the B fields the D-box. predictionType is fixed at construction, and predict checks
 * it the same way, so it never uses a calculator that was not built.
 */
package gui.arm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

import prediction.Peptide;
import prediction.PeptideAbstracter;
import prediction.PeptideCutter;
import prediction.PositivePeptideLoader;
import prediction.PredictionResult;
import prediction.ScoreCalculator;
import prediction.ScoringMatrix;

/**
 * A predictor of both KEN-box and D-box motifs.
 */

public class MotifPredictor {
    
    private String codeA, codeB;
    private ScoreCalculator predictorA, predictorB;
    /**
     * Window of 31 residues per side. PeptideAbstracter is given 30 on each side, so every matched
     * window is 61 characters with the motif's first residue at index 30.
     */
    private final int windowSize = 31;
    private double thresholdA, thresholdB;
    private ScoringMatrix matrixA,matrixB;
    private PredictionType predictionType;

    public MotifPredictor(ScoringMatrix matrixA, ScoringMatrix matrixB, String KENthreshold, String Dthreshold, String peptideFile, PredictionType predictionType) {
        this.predictionType = predictionType;
        codeA = matrixA.getCode();
        codeB = matrixB.getCode();
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        
        // An unrecognised name gives a threshold of 0, so every site scoring at least 0 is kept.
        if(KENthreshold.equals("High"))
            thresholdA = matrixA.getHighThreshold();
        else if(KENthreshold.equals("Medium"))
            thresholdA = matrixA.getMediumThreshold();
        else if(KENthreshold.equals("Low"))
            thresholdA = matrixA.getLowThreshold();
        else
            thresholdA = 0;
        
        if(Dthreshold.equals("High"))
            thresholdB = matrixB.getHighThreshold();
        else if(Dthreshold.equals("Medium"))
            thresholdB = matrixB.getMediumThreshold();
        else if(Dthreshold.equals("Low"))
            thresholdB = matrixB.getLowThreshold();
        else
            thresholdB = 0;
        
        // predictorA stays null unless KEN-box prediction is selected. predict tests the same
        // condition before using it.
        if(predictionType == PredictionType.Both || predictionType == PredictionType.KEN_box){
            PositivePeptideLoader loaderA = new PositivePeptideLoader(matrixA.getCode(), windowSize, peptideFile);
            LinkedList positiveListA = loaderA.load(matrixA.getLeftFlank(), matrixA.getRightFlank(), matrixA.getTrainingOption());
            predictorA = new ScoreCalculator(positiveListA, matrixA.getMatrix());
        }
        if(predictionType == PredictionType.Both || predictionType == PredictionType.D_box){
            PositivePeptideLoader loaderB = new PositivePeptideLoader(matrixB.getCode(), windowSize, peptideFile);
            LinkedList positiveListB = loaderB.load(matrixB.getLeftFlank(), matrixB.getRightFlank(), matrixB.getTrainingOption());
            predictorB = new ScoreCalculator(positiveListB, matrixB.getMatrix());
        }
    }
    
    
    /**
     * to predict given sequence and return the result as a LinkedList of PredictionResult
     * 
     * @param unknownSeq the input sequence string
     * @return result list as a LinkedList 
     */
    LinkedList predict(String unknownSeq){
        Peptide unknownPeptide;
        LinkedList unknownPeptideList;
        LinkedList resultList = new LinkedList();
        /* predict for KEN-box*/
        if(predictionType == PredictionType.Both || predictionType == PredictionType.KEN_box){
            // 30 + "KEN" + 28 = 61, so the pattern matches only full windows with K at the centre.
            PeptideAbstracter abstracter = new PeptideAbstracter(unknownSeq, codeA, windowSize-1, windowSize-1);
            unknownPeptideList = abstracter.findByPattern("[A-Z*]{30}[K][E][N][A-Z*]{28}", true);
            String activatedPeptide, peptide;
            double scoreA;
            for(Iterator it = unknownPeptideList.iterator(); it.hasNext();){
                unknownPeptide = (Peptide) it.next();
                // Display peptide. ResultWriter splits it at 7 and 10 (a D-box one at 7 and 11), so
                // these cut arguments and the 7 passed to PredictionResult must stay in step.
                peptide = PeptideCutter.cut(unknownPeptide.getSequence(), windowSize, 7, 9);
                activatedPeptide = PeptideCutter.cut(unknownPeptide.getSequence(),windowSize, matrixA.getLeftFlank(), matrixA.getRightFlank());
                scoreA = predictorA.score(activatedPeptide, matrixA.getScoringOption());
                // The threshold is inclusive: a score equal to the cutoff is reported.
                if(scoreA >= thresholdA){
                    resultList.add(new PredictionResult(unknownPeptide.getPosition(), codeA, "KEN-box", peptide, scoreA, thresholdA,7));
                }        
            }
        }
        /* predict for D-box*/
        if(predictionType == PredictionType.Both || predictionType == PredictionType.D_box){
            PeptideAbstracter abstracter = new PeptideAbstracter(unknownSeq, codeB, windowSize-1, windowSize-1);
            // 30 + R + 2 any + L + 27 = 61, so R sits at the centre as the start of a four-residue
            // D-box.
            unknownPeptideList = abstracter.findByPattern("[A-Z*]{30}[R][A-Z*]{2}[L][A-Z*]{27}", true);
            String activatedPeptide, peptide;
            double scoreB;
        
            for(Iterator it = unknownPeptideList.iterator(); it.hasNext();){
                unknownPeptide = (Peptide) it.next();
                peptide = PeptideCutter.cut(unknownPeptide.getSequence(), windowSize, 7, 10);
                activatedPeptide = PeptideCutter.cut(unknownPeptide.getSequence(),windowSize, matrixB.getLeftFlank(), matrixB.getRightFlank());        
                scoreB = predictorB.score(activatedPeptide, matrixB.getScoringOption());
                // The same inclusive cutoff as for KEN-box, using the D-box matrix's threshold.
                if(scoreB >= thresholdB){
                    resultList.add(new PredictionResult(unknownPeptide.getPosition(), codeB, "D-box", peptide, scoreB, thresholdB, 7));
                }
            }
        }
        /* sort the result list by position, ascending */
        Collections.sort(resultList, new Comparator() {
            public int compare(Object object1, Object object2) {
                PredictionResult result1 = (PredictionResult) object1;
                PredictionResult result2 = (PredictionResult) object2;

                // Returns 0 for equal positions. Collections.sort is stable, so at the same
                // position KEN-box results stay ahead of D-box ones, which were added later.
                double difference = result1.getPosition() - result2.getPosition();
                if(difference < 0){
                    return -1;
                }else if(difference > 0){
                    return 1;
                }else{
                    return 0;
                }
            }
        });
        return resultList;
    }
}
