% Placeholder for the component's compiled MATLAB code, which this project does not hold.
% It returns each input as the output in the same position, for max(nargout, 1) outputs.
function [r1, r2, r3, r4, r5, r6, r7, r8, r9, r10] = calculate1(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10)
    for k = 1:max(nargout, 1)
        eval(sprintf('r%d = a%d;', k, k));
    end
end
